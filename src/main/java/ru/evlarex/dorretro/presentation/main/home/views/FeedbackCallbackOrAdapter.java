/*
 * Bundles three no-argument callbacks chosen by mode. Modes 0 and 1 call a stored Function1 with
 * true or with false. Any other mode builds a new ResponseOffersAdapter for a FeedbackView. The
 * target object's expected type therefore depends on the mode.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.feedback.userfeedback.ResponseOffersAdapter;

public final class FeedbackCallbackOrAdapter implements Function0 {
    public final int mode;
    public final Object target;

    public FeedbackCallbackOrAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        // For modes 0 and 1 the target must be a Function1 that accepts a Boolean. For every other
        // mode it must be a FeedbackView, or the cast throws.
        switch (this.mode) {
            case 0: {
                PaddingValuesImpl paddingValuesImpl = SearchViewKt.contentPadding;
                ((Function1) obj).invoke(Boolean.TRUE);
                // Both boolean branches return Unit, so callers get no result from the Function1
                // they trigger.
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValuesImpl paddingValuesImpl2 = SearchViewKt.contentPadding;
                ((Function1) obj).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                int i = FeedbackView.STABLE;
                // A fresh adapter is created on each invoke rather than cached.
                return new ResponseOffersAdapter((FeedbackView) obj);
            }
        }
    }
}
