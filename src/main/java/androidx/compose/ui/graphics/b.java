/*
 * Thin static wrappers over platform graphics types. Three setters pass a value straight to a
 * RenderNode. A set of getters each return the ordinal of one android.graphics.BlendMode constant,
 * and one factory builds a BlendModeColorFilter. The ordinals are positions in the platform enum's
 * declaration order, so callers can store or compare a blend mode as an int without holding the
 * enum type.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public abstract class b {
    public static void d() {
    }

    /**
     * Passes the opacity straight to the render node with no clamping, so the allowed range is the
     * one RenderNode.setAlpha enforces.
     */
    public static void k(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void h(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void g(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    /**
     * Each getter returns BlendMode.X.ordinal(). The number depends only on the constant's place
     * in the platform enum, so it matches the ordinal of the same constant obtained anywhere else.
     */
    public static int C() {
        return android.graphics.BlendMode.SATURATION.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static int v() {
        return android.graphics.BlendMode.DST_OVER.ordinal();
    }

    public static int o() {
        return android.graphics.BlendMode.SRC_IN.ordinal();
    }

    public static int p() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }

    public static int q() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }

    public static int r() {
        return android.graphics.BlendMode.DST_OUT.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static int t() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.XOR.ordinal();
    }

    public static int A() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.HARD_LIGHT.ordinal();
    }

    public static int i() {
        return android.graphics.BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int x() {
        return android.graphics.BlendMode.DIFFERENCE.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.EXCLUSION.ordinal();
    }

    public static int B() {
        return android.graphics.BlendMode.HUE.ordinal();
    }

    public static int D() {
        return android.graphics.BlendMode.COLOR.ordinal();
    }

    public static int l() {
        return android.graphics.BlendMode.LUMINOSITY.ordinal();
    }

    public static int m() {
        return android.graphics.BlendMode.DST.ordinal();
    }

    public static int n() {
        return android.graphics.BlendMode.SRC_OVER.ordinal();
    }

    public static int z() {
        return android.graphics.BlendMode.SRC.ordinal();
    }

    /**
     * Creates a new filter on every call; i is the packed color int that is blended using the
     * given mode.
     */
    public static android.graphics.BlendModeColorFilter c(int i, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }
}
