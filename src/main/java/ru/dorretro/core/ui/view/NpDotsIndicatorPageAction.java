/*
 * Passes a page number, unboxed from the single argument, to applyPageIndex when variant is 0 or
 * to applyPagePosition otherwise, and returns that call's result.
 */
package ru.dorretro.core.ui.view;

import kotlin.jvm.functions.Function1;

public final class NpDotsIndicatorPageAction implements Function1 {
    public final int variant;
    public final NpDotsIndicatorView view;

    public NpDotsIndicatorPageAction(NpDotsIndicatorView npDotsIndicatorView, int variant) {
        this.variant = variant;
        this.view = npDotsIndicatorView;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer one.
        int intValue = (Integer) obj;
        switch (variant) {
            case 0:
                return NpDotsIndicatorView.applyPageIndex(this.view, intValue);
            default:
                return NpDotsIndicatorView.applyPagePosition(this.view, intValue);
        }
    }
}
