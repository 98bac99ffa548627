/*
 * Re-runs formQuestionTitle with the captured title and modifier, using the supplied composer and
 * the stored change flags with their lowest bit set.
 */
package ru.dorretro.feature.onboarding.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionTitleLambda implements Function2 {
    public final FormQuestionTitle title;
    public final Modifier modifier;
    /**
     * Flags from the original call; a stored 0 is forwarded as updateChangedFlags(1), and a stored
     * 4 as updateChangedFlags(5).
     */
    public final int changed;

    public QuestionTitleLambda(FormQuestionTitle formQuestionTitle, Modifier modifier, int i) {
        this.title = formQuestionTitle;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FormOnboardingScreenKt.formQuestionTitle(this.title, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
