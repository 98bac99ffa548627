/*
 * Wraps four composable calls in one Function2 that takes a composer and changed flags. invoke
 * casts the stored model to the type the chosen call needs and passes along the stored color and
 * modifier. Variant 0 draws VoiceRecordingAnimation, and the other variants call a promotions
 * item, a paywall subtitle and a pull-refresh indicator.
 */
package ru.evlarex.dorretro.presentation.recognizer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.dorretro.core.ui.compose.component.paywall.PayWallSubtitleKt;
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicatorKt;
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshState;
import ru.dorretro.core.ui.model.TariffsTargetGroupCommentUiModel;

public final class SpeechRecognizerComposable implements Function2 {
    // Selects which composable this instance recomposes
    public final int variant;
    public final long color;
    public final Object model;
    public final Modifier modifier;

    /**
     * This constructor always sets variant 0 and does not store flags. The model must be the
     * Function0 that VoiceRecordingAnimation expects.
     */
    public SpeechRecognizerComposable(long color, Function0 model, Modifier modifier, int flags) {
        this.variant = 0;
        this.color = color;
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        long color = this.color;
        int intValue = ((Integer) changed).intValue();
        Object model = this.model;
        switch (variant) {
            case 0:
                // Variants 0 to 2 pass updateChangedFlags(1) and the default passes
                // updateChangedFlags(385). These fixed values, not the caller's changed argument,
                // reach the composable.
                SpeechRecognizerScreenKt.VoiceRecordingAnimation(color, (Function0) model, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PromotionsModelItemKt.e((String) model, color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                PayWallSubtitleKt.b((TariffsTargetGroupCommentUiModel) model, color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any variant above 2 ends up here, so the model must then be a PullRefreshState.
                PullRefreshIndicatorKt.a((PullRefreshState) model, color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: variant 1 needs a String model, 2 a TariffsTargetGroupCommentUiModel,
     * and higher values a PullRefreshState. flags is not stored.
     */
    public SpeechRecognizerComposable(Object model, long color, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.model = model;
        this.color = color;
        this.modifier = modifier;
    }
}
