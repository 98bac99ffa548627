/*
 * Renders the image-interaction informers for a survey question inside a Composer-taking
 * Function2. Variant chooses between the survey screen's ImageInteractionInformers and the
 * symptomator screen's version of the same composable. Both branches pass the same stored click
 * action, modifier, colors, shape and padding, so one instance can stand in for either screen and
 * only the callee differs.
 */
package ru.evlarex.dorretro.presentation.survey.image;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.InformerColors;
import ru.dorretro.feature.telemed.symptomator.image.QuestionImageScreenKt;

public final class SurveyQuestionImageContent implements Function2 {
    // Selects which screen's composable this instance renders.
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final InformerColors colors;
    public final RoundedCornerShape shape;
    public final PaddingValuesImpl padding;

    /**
     * The changed parameter is not kept; invoke builds its flags from the constant 1 instead of
     * from it or from the changedArg it receives.
     */
    public SurveyQuestionImageContent(Function0 onClick, Modifier modifier, InformerColors colors, RoundedCornerShape shape,
            PaddingValuesImpl padding, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RoundedCornerShape shape = this.shape;
                    PaddingValuesImpl padding = this.padding;
                    SurveyQuestionImageScreenKt.ImageInteractionInformers(onClick, modifier, colors, shape, padding, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    RoundedCornerShape shape = this.shape;
                    PaddingValuesImpl padding = this.padding;
                    // Every variant other than 0 reaches this branch, so values above 1 also
                    // render the symptomator version.
                    QuestionImageScreenKt.ImageInteractionInformers(onClick, modifier, colors, shape, padding, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
