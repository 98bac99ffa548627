/*
 * Composable lambda that draws one survey card. Type 0 renders a PagedSurveyUiModel through
 * PagedSurveyCard, and any other type renders a QuizUiModel through QuizCard, both with the
 * captured click callback and modifier. Because $model is Object, the model passed in must match
 * $type, or the cast throws ClassCastException during composition.
 */
package ru.evlarex.dorretro.presentation.test;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel;
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel;

public final class MyHealthSurveyContent implements Function2 {
    public final int $type;
    public final Object $model;
    public final Function1 $onQuizClick;
    public final Modifier $modifier;

    public MyHealthSurveyContent(Object model, Function1 onQuizClick, Modifier modifier, int i, int type) {
        this.$type = type;
        this.$model = model;
        this.$onQuizClick = onQuizClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch ($type) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Both card composables take model, click callback, modifier, composer and flags
                // in the same order, so the branches differ only in the cast and the callee.
                MyHealthScreenKt.PagedSurveyCard((PagedSurveyUiModel) $model, $onQuizClick, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                MyHealthScreenKt.QuizCard((QuizUiModel) $model, $onQuizClick, $modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
