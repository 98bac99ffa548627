/*
 * Stores the arguments of one of three screen composables, each taking a UiState and two Function0
 * callbacks, and re-issues that call when invoked with a Composer and an Integer. classId picks
 * the screen: 0 for FeedbackNavigatorScreen, 1 for ExpressRatingVariantsScreen, and any other
 * value for SuccessSuspendScreen. No defaults mask is kept, since none of the three calls passes
 * one.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsScreenKt;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendScreenKt;

public final class NavigatorScreenLambda implements Function2 {
    // selects which screen invoke() recomposes
    public final int classId;
    public final int arg4;
    public final UiState arg1;
    public final Function0 arg2;
    public final Function0 arg3;

    /**
     * The type argument becomes classId. The callback names describe the first target, but both
     * callbacks are passed unchanged and in order to whichever screen is chosen.
     */
    public NavigatorScreenLambda(UiState state, Function0 onBackClick, Function0 onContactClick, int changed, int type) {
        this.classId = type;
        this.arg1 = state;
        this.arg2 = onBackClick;
        this.arg3 = onContactClick;
        this.arg4 = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i2;
        switch (this.classId) {
            case 0:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // The stored mask gets its low bit set (2 becomes 3) and goes through
                // updateChangedFlags before use.
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                FeedbackNavigatorScreenKt.FeedbackNavigatorScreen((UiState)this.arg1, (Function0)this.arg2, (Function0)this.arg3, composer, i2);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                ExpressRatingVariantsScreenKt.ExpressRatingVariantsScreen((UiState)this.arg1, (Function0)this.arg2, (Function0)this.arg3, composer, i2);
                return Unit.INSTANCE;
            // Covers type 2 and any unmatched value, so a wrong type shows SuccessSuspendScreen
            // with the same state and callbacks.
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                i2 = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
                SuccessSuspendScreenKt.SuccessSuspendScreen((UiState)this.arg1, (Function0)this.arg2, (Function0)this.arg3, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
