/*
 * Eases progress out along a quarter sine wave, so 0 maps to 0, 0.5 to about 0.707, and 1 to 1.
 */
package com.PrineTix.AboveStramer2.interanmation;

import android.view.animation.Interpolator;

public class SpeedInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(input / 2 * Math.PI);
    }
}
