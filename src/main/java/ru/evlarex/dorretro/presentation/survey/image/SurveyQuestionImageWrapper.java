/*
 * Draws a full survey question image screen as a Composer-taking Function2, using variant to pick
 * between the survey package's SurveyQuestionImageScreen and the symptomator package's
 * QuestionImageScreen. Each call passes the stored image URL, both actions, the enabled state and
 * the modifier through unchanged. Both screens therefore receive identical inputs, and only the
 * rendering function differs.
 */
package ru.evlarex.dorretro.presentation.survey.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.image.QuestionImageScreenKt;

public final class SurveyQuestionImageWrapper implements Function2 {
    // Selects which screen's composable this instance renders.
    public final int variant;
    public final String imageUrl;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * The caller's changed mask, stored so that each invoke can derive the callee's flags from it.
     */
    public final int changed;
    /**
     * Passed as-is to the screen function as its final argument; it never goes through
     * updateChangedFlags.
     */
    public final int defaults;

    public SurveyQuestionImageWrapper(String imageUrl, Function0 primaryAction, Function0 secondaryAction, boolean enabled,
            Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.imageUrl = imageUrl;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The lowest bit is set before the helper runs: a stored changed of 6 becomes
                    // 7, while 7 stays 7, so the bit is set whatever the caller supplied.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String imageUrl = this.imageUrl;
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    SurveyQuestionImageScreenKt.SurveyQuestionImageScreen(imageUrl, primaryAction, secondaryAction, enabled, modifier, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String imageUrl = this.imageUrl;
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    QuestionImageScreenKt.QuestionImageScreen(imageUrl, primaryAction, secondaryAction, enabled, modifier, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
