package com.PrineTix.AboveStramer2.interanmation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpeedInterpolatorTest {

    @Test
    public void easesOutFromZeroToOne() {
        SpeedInterpolator i = new SpeedInterpolator();
        assertEquals(0f, i.getInterpolation(0f), 1e-6);
        assertEquals(0.7071f, i.getInterpolation(0.5f), 1e-4);
        assertEquals(1f, i.getInterpolation(1f), 1e-6);
    }
}
