/*
 * Wraps an Android ColorSpace as a Compose DoubleFunction that applies one of its transfer
 * functions, chosen by the int mode given at construction.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class f implements DoubleFunction {
    public final int a;
    public final ColorSpace d;

    public f(ColorSpace colorSpace2, int i) {
        this.a = i;
        this.d = colorSpace2;
    }

    // Mode 0 applies the opto-electronic transfer function, any other mode the electro-optical one.
    @Override
    public final double invoke(double d) {
        switch (this.a) {
            case 0:
                // The stored space is cast to ColorSpace.Rgb on every call, so it must be an RGB
                // space or invoke throws ClassCastException.
                return ((ColorSpace.Rgb) this.d).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.d).getEotf().applyAsDouble(d);
        }
    }
}
