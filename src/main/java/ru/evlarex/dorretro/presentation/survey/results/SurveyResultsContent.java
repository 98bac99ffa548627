/*
 * Renders one of two composables from a stored text, click action, modifier and enabled flag, and
 * the constructor used fixes the variant. The six-argument constructor sets variant 0 for the
 * results action button, and the five-argument one sets variant 1 for the conclusions success
 * screen. The flags field holds the defaults mask in the first case and the changed mask in the
 * second.
 */
package ru.evlarex.dorretro.presentation.survey.results;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conclusion.email.SuccessReceiveConclusionsScreenKt;

public final class SurveyResultsContent implements Function2 {
    // 0 renders the survey results button, 1 the conclusions success screen.
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;

    /**
     * The changed argument is dropped here; only defaults is kept in flags and later passed to
     * ResultsActionButton.
     */
    public SurveyResultsContent(int changed, int defaults, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        variant = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The helper gets a fixed value here instead of flags, because in this variant
                    // flags holds defaults and goes in as the last argument.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    boolean enabled = this.enabled;
                    int flags = this.flags;
                    SurveyResultsScreenKt.ResultsActionButton(this.text, this.onClick, modifier, enabled, composer, updatedFlags, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    String text = this.text;
                    Function0 onClick = this.onClick;
                    // The argument order differs from the button call: the flags come first, then
                    // the Composer, modifier, text, onClick and enabled.
                    SuccessReceiveConclusionsScreenKt.SuccessReceiveConclusionsScreen(updatedFlags, composer, modifier, text, onClick, this.enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    public SurveyResultsContent(int changed, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = changed;
    }
}
