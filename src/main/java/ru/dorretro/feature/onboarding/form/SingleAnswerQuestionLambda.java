/*
 * Re-runs a single-answer question with its captured state, title and modifier, either as an
 * answer group (variant 0) or as a tag group (any other value). Both branches pass the same three
 * values and the fixed flags 385, so the variant only changes which composable draws the question.
 */
package ru.dorretro.feature.onboarding.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleAnswerQuestionLambda implements Function2 {
    /**
     * Set from the last int argument of the constructor; 0 means answer group, and anything else
     * means tag group.
     */
    public final int variant;
    public final Modifier modifier;
    public final FormOnboardingQuestionSingleAnswerState questionState;
    public final FormQuestionTitle title;

    public SingleAnswerQuestionLambda(FormOnboardingQuestionSingleAnswerState formOnboardingQuestionSingleAnswerState, FormQuestionTitle formQuestionTitle, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.questionState = formOnboardingQuestionSingleAnswerState;
        this.title = formQuestionTitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed as a type check only; a null or non-Integer value throws
        // before drawing.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                FormOnboardingScreenKt.formQuestionSingleAnswerGroup(this.questionState, this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                FormOnboardingScreenKt.formQuestionSingleTagGroup(this.questionState, this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
