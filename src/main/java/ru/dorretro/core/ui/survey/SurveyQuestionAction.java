/*
 * Bundles three survey callbacks behind one no-argument function. The variant number picks the
 * branch and decides which types first and second are cast to. Variant 0 opens a tooltip through a
 * coroutine, variant 1 looks up a stored answer, and any other variant hands a question's name to
 * a callback.
 */
package ru.dorretro.core.ui.survey;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl;
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;

public final class SurveyQuestionAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public SurveyQuestionAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    TooltipStateImpl tooltipState = (TooltipStateImpl) this.first;
                    // The launch is skipped while the tooltip is already visible, so repeated taps
                    // start no extra coroutine.
                    if (!tooltipState.isVisible()) {
                        SurveyIconWithTooltipClosure2x1x1x1 block = new SurveyIconWithTooltipClosure2x1x1x1(tooltipState);
                        BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Looked up by the question id, and the value found is returned as the result
                // instead of Unit.
                return ((SurveyState) this.first).getAnswers().get(((SurveyQuestionUiModel) this.second).getId());
            default:
                {
                    String text = ((SurveyQuestionUiModel) this.second).getName();
                    ((Function1) this.first).invoke(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
