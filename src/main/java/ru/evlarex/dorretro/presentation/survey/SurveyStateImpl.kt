/*
 * Holds the survey screen's Compose state. Info, questions, answer text, selection and submit
 * flags live only in memory, while results, the question-to-answer map and the profile id and uuid
 * are kept in the SavedStateHandle and restored after recreation. hasNext and isLastPage recompute
 * whenever the answers, questions or results change.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class SurveyStateImpl(savedStateHandle: SavedStateHandle) : SurveyState {

    override var surveyInfo: SurveyInfoUiModel? by mutableStateOf(null)
    /**
     * This list is not saved, so after restore it starts empty even though surveyAnswers keeps its
     * restored entries.
     */
    override val surveyQuestions = mutableStateListOf<SurveyQuestionUiModel>()
    override val surveyResults: SnapshotStateList<SurveyResultUiModel> =
        savedStateHandle.saveable(key = "surveyResults", saver = defaultSaver()) {
            mutableStateListOf<SurveyResultUiModel>()
        }

    // Answers are saved as a list of (question, answer) pairs
    override val surveyAnswers: SnapshotStateMap<Int, Int> =
        savedStateHandle.saveable(
            key = "surveyAnswers",
            saver = listSaver<SnapshotStateMap<Int, Int>, Pair<Int, Int>>(
                save = { map -> map.toList() },
                restore = { restoredList -> restoredList.toMutableStateMap() }
            )
        ) { mutableStateMapOf() }
    override var answerText by mutableStateOf("")
    /**
     * Saved with the handle's default saver, so the nullable id and the uuid string survive
     * recreation.
     */
    val profileId: MutableState<Int?> =
        savedStateHandle.saveable(key = "surveyProfileId") { mutableStateOf<Int?>(null) }
    val profileUuid: MutableState<String> =
        savedStateHandle.saveable(key = "surveyProfileUuid") { mutableStateOf("") }
    /**
     * True once the answer count equals the question count, e.g. 4 questions with 4 answers. It is
     * also true with no questions and no answers, since only sizes are compared.
     */
    override val hasNext by derivedStateOf {
        surveyAnswers.size == surveyQuestions.size
    }
    override val isLastPage by derivedStateOf {
        // True only when exactly one result is present; zero or two results give false.
        surveyResults.size == 1
    }
    override var isSubmitting by mutableStateOf(false)
    override var selectedAnswerId by mutableStateOf<Int?>(null)
    var selectedResult by mutableStateOf<SurveyResultUiModel?>(null)

    override val isLoading: Boolean
        get() = false

    override fun setAnswer(questionId: Int, answerId: Int) {
        // A repeated call for the same question replaces its earlier answer, so the map size
        // counts distinct answered questions.
        surveyAnswers[questionId] = answerId
    }

    /** The survey reports where its results block sits (its y in the root). */
    override fun setSelectedIndex(index: Int?) {
        selectedAnswerId = index
    }
}
