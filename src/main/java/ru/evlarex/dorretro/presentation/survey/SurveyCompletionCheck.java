/*
 * Evaluates survey progress from a shared SurveyStateImpl each time it is called. Variant 0
 * reports whether anything has been recorded, either results or answers. Any other variant reports
 * whether every question has an answer while no results exist yet.
 */
package ru.evlarex.dorretro.presentation.survey;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;

public final class SurveyCompletionCheck implements Function0 {
    // Selects which check this instance performs.
    public final int variant;
    public final SurveyStateImpl state;

    public SurveyCompletionCheck(SurveyStateImpl state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    SurveyStateImpl state = this.state;
                    // True as soon as either side holds data, so an empty results list together
                    // with no answers is the only false case.
                    return !state.surveyResults.isEmpty() || state.hasAnswers();
                }
            default:
                {
                    SurveyStateImpl state = this.state;
                    SnapshotStateList questions = state.surveyQuestions;
                    boolean complete;
                    // Breaking out of allAnswered means no unanswered question was found, which
                    // includes the empty-list case, and control falls through to the results
                    // check.
                    allAnswered: {
                        if (questions == null || !questions.isEmpty()) {
                            Iterator iterator = questions.listIterator();
                            Integer questionId;
                            do {
                                if (!iterator.hasNext()) {
                                    break allAnswered;
                                }
                                questionId = ((SurveyQuestionUiModel) iterator.next()).id;
                            } while (state.answers.containsKey(questionId));
                            // Example: question ids 1 and 2 with answers keyed only by 1 stop at
                            // id 2 and return false before results are looked at.
                            complete = false;
                            return complete;
                        }
                    }
                    // Even with every question answered, the survey counts as complete only while
                    // surveyResults is empty.
                    if (state.surveyResults.isEmpty()) {
                        complete = true;
                    } else {
                        complete = false;
                    }
                    return complete;
                }
        }
    }
}
