/*
 * Re-runs one of three question group composables for a captured question state, title and
 * modifier. Variant 0 treats the state as a placement question, 1 as a checkbox question, and any
 * other value as a multiple-answer tag group. Each branch casts questionState to the matching
 * subtype. All three pass the fixed flags value 385 instead of flags from the caller.
 */
package ru.dorretro.feature.onboarding.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionStateLambda implements Function2 {
    // Selects the question kind the state is cast to
    public final int variant;
    public final Modifier modifier;
    /**
     * Declared as the base type; its runtime class must match the variant, or the cast in invoke
     * throws ClassCastException.
     */
    public final FormOnboardingQuestionState questionState;
    public final FormQuestionTitle title;

    public QuestionStateLambda(FormOnboardingQuestionState formOnboardingQuestionState, FormQuestionTitle formQuestionTitle, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.questionState = formOnboardingQuestionState;
        this.title = formQuestionTitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Variant 0 with a checkbox answer state would fail at this cast before anything
                // is drawn.
                FormOnboardingScreenKt.formQuestionPlacementGroup((FormOnboardingQuestionPlacementState) this.questionState, this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                FormOnboardingScreenKt.formQuestionCheckboxGroup((FormOnboardingQuestionCheckboxAnswerState) this.questionState, this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so 2, 5 or -1 all pick the multiple-answer
            // tag group.
            default:
                ((Integer) obj2).intValue();
                FormOnboardingScreenKt.formQuestionMultipleTagGroup((FormOnboardingQuestionMultipleAnswerState) this.questionState, this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
