/*
 * Reads the current answer value out of one of several question answer states, for code that needs
 * a Function0 yielding that value. The kind picks both the cast applied to source and the way the
 * value is extracted. A source of the wrong type for its kind throws ClassCastException on invoke.
 * The value is read on each call, so callers see the state as it is at that moment.
 */
package ru.dorretro.feature.telemed.symptomator.questions;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState;

public final class AnswerValueGetter implements Function0 {
    /**
     * Kinds 0 to 6 are matched explicitly, and any other value reads a text answer.
     */
    public final int kind;
    public final Object source;

    public AnswerValueGetter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The state may hold any Number, and it is normalized to a boxed Float, so an
                // Integer 3 comes back as 3.0F.
                return Float.valueOf(((Number) ((State) obj).getValue()).floatValue());
            case 1:
                SnapshotStateList selectedAnswersView = ((QuestionsMultipleAnswerState) obj).selectedAnswersView;
                // A SnapshotStateList is a Collection, so collectionSizeOrDefault returns its size
                // and the list is presized to one slot per selected entry. The 10 is only the
                // fallback for non-collections.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedAnswersView, 10));
                Iterator listIterator = selectedAnswersView.listIterator();
                while (listIterator.hasNext()) {
                    // A new ArrayList is built on every call, holding just the answer field of
                    // each entry in list order.
                    arrayList.add(((QuestionsAnswerCommentState) listIterator.next()).answer);
                }
                return arrayList;
            case 2:
                return ((QuestionsMultipleTagAnswerState) obj).selectedValuesView;
            case 3:
                return ((QuestionsScaleAnswerState) obj).getSelectedValue();
            case 4:
                return ((QuestionsSingleAnswerState) obj).getSelectedState();
            case 5:
                // Unlike kind 0, the slider state is first cast to SnapshotMutableStateImpl before
                // its Number is turned into a Float.
                return Float.valueOf(((Number) ((SnapshotMutableStateImpl) ((QuestionsSliderAnswerState) obj).sliderValue).getValue()).floatValue());
            case 6:
                return ((QuestionsSurveyAnswerState) obj).getAnswers();
            default:
                return ((QuestionsTextAnswerState) obj).getValue();
        }
    }
}
