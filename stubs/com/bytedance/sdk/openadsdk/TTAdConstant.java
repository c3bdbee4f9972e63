// Stand-in for the ad SDK's TTAdConstant: the constants the app passes.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    /**
     * Only CUSTOMIZE_SCENES is here; the real RitScenes enum also lists many predefined scenes.
     */
    public enum RitScenes { CUSTOMIZE_SCENES }
}
