/*
 * Wraps a survey answer tap as a no-argument Kotlin callback. When invoked, it reads the id of the
 * stored question and the id of the stored answer variant, passes them in that order to the
 * two-argument onSelected function, and returns Unit. The variant number selects a switch branch,
 * but all three branches run the same steps, so any integer behaves the same.
 */
package ru.dorretro.core.ui.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.survey.model.SurveyAnswerVariantUiModel;
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;

// Every variant reports the question id and the chosen answer id.
public final class SurveyAnswerSelectedAction implements Function0 {
    public final int variant;
    public final Function2 onSelected;
    public final SurveyQuestionUiModel item;
    public final SurveyAnswerVariantUiModel answer;

    /**
     * The argument order differs from the field order: the callback comes first and the variant
     * last. The two models are kept by reference and their ids are read only when invoke runs, so
     * later changes to the models are seen.
     */
    public SurveyAnswerSelectedAction(Function2 onSelected, SurveyQuestionUiModel surveyQuestionUiModel, SurveyAnswerVariantUiModel surveyAnswerVariantUiModel, int variant) {
        this.variant = variant;
        this.onSelected = onSelected;
        this.item = surveyQuestionUiModel;
        this.answer = surveyAnswerVariantUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Integer itemId = this.item.getId();
                    Integer answerId = this.answer.getId();
                    this.onSelected.invoke(itemId, answerId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer itemId = this.item.getId();
                    Integer answerId = this.answer.getId();
                    this.onSelected.invoke(itemId, answerId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer itemId = this.item.getId();
                    Integer answerId = this.answer.getId();
                    this.onSelected.invoke(itemId, answerId);
                    return Unit.INSTANCE;
                }
        }
    }
}
