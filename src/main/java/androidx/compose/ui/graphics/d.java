/*
 * Holds more ColorSpace.Named ordinal getters. It also passes two calls through to the platform:
 * the value range of a color space's first component, and the justification mode of a StaticLayout
 * builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.text.StaticLayout;

public abstract class d {
    public static int s() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int w() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int c() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int A() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    /**
     * Component index 0 is the first channel; r reads its upper bound and b its lower bound, for
     * example 1.0 and 0.0 for sRGB.
     */
    public static float r(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static float b(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static void j(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
