/*
 * Builds one of three helper objects for an NpDotsIndicatorView, chosen by variant. Variant 0
 * returns a new NpDotsIndicatorViewDetachOnDestroyObserverClosure2x1 wrapping the view, variant 1
 * returns what createPagerListener gives, and any other variant returns what createPagerCallback
 * gives.
 */
package ru.dorretro.core.ui.view;

import kotlin.jvm.functions.Function0;

public final class NpDotsIndicatorLifecycleAction implements Function0 {
    public final int variant;
    public final NpDotsIndicatorView view;

    public NpDotsIndicatorLifecycleAction(NpDotsIndicatorView npDotsIndicatorView, int variant) {
        this.variant = variant;
        this.view = npDotsIndicatorView;
    }

    @Override
    public final Object invoke() {
        NpDotsIndicatorView view = this.view;
        switch (this.variant) {
            case 0:
                {
                    int i = NpDotsIndicatorView.defaultValue;
                    // A fresh observer is created on every invoke; nothing is cached here.
                    return new NpDotsIndicatorViewDetachOnDestroyObserverClosure2x1(view);
                }
            case 1:
                return NpDotsIndicatorView.createPagerListener(view);
            default:
                return NpDotsIndicatorView.createPagerCallback(view);
        }
    }
}
