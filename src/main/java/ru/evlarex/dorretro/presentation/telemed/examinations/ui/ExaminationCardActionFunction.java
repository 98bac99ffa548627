/*
 * Binds one recommendation to one of two listener callbacks. A card can then hold a no-argument
 * action that reports either a click on the recommendation or a click on its details.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationCardUiListener;
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel;

// Forwards one of two card actions for a recommendation to the listener, selected by kind.
public final class ExaminationCardActionFunction implements Function0 {
    /**
     * 0 selects onRecommendationClick, and any other value selects onRecommendationDetailsClick.
     */
    public final int kind;
    public final ExaminationCardUiListener listener;
    public final RecommendationUiModel recommendation;

    public ExaminationCardActionFunction(ExaminationCardUiListener examinationCardUiListener, RecommendationUiModel recommendationUiModel, int kind) {
        this.kind = kind;
        this.listener = examinationCardUiListener;
        this.recommendation = recommendationUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listener.onRecommendationClick(this.recommendation);
                return Unit.INSTANCE;

            // Both branches return Unit, so the object meets the Function0 contract whatever its
            // kind.
            default:
                this.listener.onRecommendationDetailsClick(this.recommendation);
                return Unit.INSTANCE;
        }
    }
}
