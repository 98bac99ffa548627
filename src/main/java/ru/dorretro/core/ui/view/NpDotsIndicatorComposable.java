/*
 * Serves three NpDotsIndicatorView jobs through one two-argument function selected by variant.
 * Variant 0 treats the arguments as a Composer and change flags and draws the view's Content.
 * Variant 1 treats them as an Integer and a Float and passes them to applyPageState; any other
 * variant passes them to applyPageScroll, returning that call's result.
 */
package ru.dorretro.core.ui.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpDotsIndicatorComposable implements Function2 {
    public final int variant;
    public final NpDotsIndicatorView view;

    /**
     * This constructor always sets variant 0 and drops changed; the three-argument constructor
     * below takes the variant explicitly, and its byte only tells the two constructors apart.
     */
    public NpDotsIndicatorComposable(NpDotsIndicatorView npDotsIndicatorView, int changed) {
        this.variant = 0;
        this.view = npDotsIndicatorView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NpDotsIndicatorView view = this.view;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int i = NpDotsIndicatorView.defaultValue;
                    view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                return NpDotsIndicatorView.applyPageState(view, (Integer) obj, (Float) obj2);
            default:
                return NpDotsIndicatorView.applyPageScroll(view, (Integer) obj, (Float) obj2);
        }
    }

    public NpDotsIndicatorComposable(NpDotsIndicatorView npDotsIndicatorView, int variant, byte overload) {
        this.variant = variant;
        this.view = npDotsIndicatorView;
    }
}
