/*
 * Returns, one method per constant, the ordinal of a ColorSpace.Named entry, giving an int code
 * for each named platform color space. Each value is the entry's position in the platform enum, so
 * it only means something when compared with other ordinals of the same enum.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public abstract class c {
    public static int w() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int b() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int j() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int m() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int p() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int u() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int A() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }
}
