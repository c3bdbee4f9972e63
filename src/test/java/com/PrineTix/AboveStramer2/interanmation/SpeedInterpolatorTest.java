/*
 * Pins SpeedInterpolator at 0 and 1 and checks that the midpoint, 0.7071, lies above the straight
 * line, so the motion starts fast and eases out.
 */
package com.PrineTix.AboveStramer2.interanmation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpeedInterpolatorTest {

    @Test
    public void easesOutFromZeroToOne() {
        SpeedInterpolator interpolator = new SpeedInterpolator();
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(0.7071f, interpolator.getInterpolation(0.5f), 1e-4);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-6);
    }
}
