/*
 * Derives visibility flags for the survey results screen from a shared SurveyResultsStateImpl,
 * with variant selecting one of four conditions. Variants 0 and 1 can be true only when doctor
 * consultation is available, and they split on related surveys and related blocks. Variants 2 and
 * 3 can be true only when it is not available, and they split on whether a refresh is running.
 */
package ru.evlarex.dorretro.presentation.survey.results;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockTypeUiModel;
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel;

public final class SurveyResultsCondition implements Function0 {
    // Selects which condition this instance evaluates.
    public final int variant;
    public final SurveyResultsStateImpl state;

    public SurveyResultsCondition(SurveyResultsStateImpl state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    SurveyResultsStateImpl state = this.state;
                    return state.isDoctorConsultationAvailable() && !state.getRelatedSurveysState().getSurveys().isEmpty();
                }
            case 1:
                {
                    SurveyResultsStateImpl state = this.state;
                    boolean result;
                    if (state.isDoctorConsultationAvailable()) {
                        // The result is true when consultation is available and no RELATED_SURVEYS
                        // block exists among the related items; an empty surveys list or an empty
                        // items list also gives true.
                        noRelatedBlock: {
                            if (!state.getRelatedSurveysState().getSurveys().isEmpty()) {
                                SnapshotStateList blocks = state.getRelatedItems();
                                if (blocks == null || !blocks.isEmpty()) {
                                    Iterator iterator = blocks.listIterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            // Items with no RELATED_SURVEYS type use up the
                                            // iterator and break out here, so the result becomes
                                            // true.
                                            break noRelatedBlock;
                                        }
                                    } while (((SurveyResultsBlockUiModel) iterator.next()).getType()
                                            != SurveyResultsBlockTypeUiModel.RELATED_SURVEYS);
                                    // Reached as soon as a RELATED_SURVEYS block is found, so
                                    // false is returned without checking the remaining items.
                                    result = false;
                                    return result;
                                }
                            }
                        }
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 2:
                {
                    SurveyResultsStateImpl state = this.state;
                    // When consultation is unavailable, exactly one of variants 2 and 3 is true,
                    // depending on the refreshing value.
                    return !state.isDoctorConsultationAvailable() && state.isRefreshing().getValue();
                }
            default:
                {
                    SurveyResultsStateImpl state = this.state;
                    return !state.isDoctorConsultationAvailable() && !state.isRefreshing().getValue();
                }
        }
    }
}
