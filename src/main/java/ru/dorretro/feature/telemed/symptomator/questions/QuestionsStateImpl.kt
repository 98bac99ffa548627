package ru.dorretro.feature.telemed.symptomator.questions

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionTypeUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel

/**
 * The questionnaire: one answer state per question, the pager over them and the screen's
 * loading flag. The answers and the current page are kept in [savedStateHandle], so they survive
 * process death; page actions go to [eventsListener] with the current page index.
 */
@Stable
class QuestionsStateImpl(
    items: List<SymptomatorQuestionUiModel>,
    val approximateTime: Int,
    private val eventsListener: SymptomatorQuestionsUiListener,
    savedStateHandle: SavedStateHandle,
    val type: SymptomatorType,
    activeIndex: Int,
) : QuestionsState {

    /** The answers restored from the saved state, else built from the questions' own answers. */
    val questions: List<QuestionsAnswerState> =
        savedStateHandle.get<Bundle>(KEY_STATE)
            ?.let { BundleCompat.getParcelableArrayList(it, KEY_ANSWERS, QuestionsAnswerState::class.java) }
            ?.takeIf { it.size == items.size }
            ?: items.map { it.toAnswerState() }

    val pagerState: PagerState = QuestionsPagerStateImpl(
        currentPageOffsetFraction = 0f,
        pageCount = questions.size,
        currentPage = savedStateHandle.get<Bundle>(KEY_STATE)?.getInt(KEY_PAGE, activeIndex) ?: activeIndex,
    )

    val scrollState = ScrollState(0)

    /** A one-shot request to scroll the page to the given item (e.g. a survey result). */
    val uiEvent: MutableState<UiEvent<Int>?> = mutableStateOf(null)

    /** True while a profile update, an upload or a deletion runs: the buttons show progress. */
    val isButtonLoading: MutableState<Boolean> = mutableStateOf(false)

    val totalQuestions: Int get() = questions.size

    init {
        savedStateHandle.setSavedStateProvider(KEY_STATE) {
            bundleOf(
                KEY_ANSWERS to ArrayList(questions),
                KEY_PAGE to pagerState.currentPage,
            )
        }
    }

    fun activeIndex(): Int = pagerState.currentPage

    fun currentPage(): Int = pagerState.currentPage

    fun getAnswerState(index: Int): QuestionsAnswerState = questions[index]

    fun answerState(index: Int): QuestionsAnswerState = getAnswerState(index)

    fun setLoading(loading: Boolean) {
        isButtonLoading.value = loading
    }

    override fun onBackClick() = eventsListener.onBackClick(activeIndex())

    override fun onNextClick() = eventsListener.onNextClick(activeIndex())

    /** The current question is marked skipped and the page goes on like Next. */
    override fun onSkipClick() {
        getAnswerState(activeIndex()).skippedState.value = true
        eventsListener.onNextClick(activeIndex())
    }

    override fun onLinkClick(link: String) = eventsListener.onLinkClick(link)

    override fun onFileClick(file: FileUiModel) {
        file.previewUrl?.let(eventsListener::onImageClick)
    }

    override fun onUrlClick(url: String) = eventsListener.onLinkClick(url)

    private companion object {
        const val KEY_STATE = "questions_state"
        const val KEY_ANSWERS = "answers"
        const val KEY_PAGE = "page"
    }
}

/** The answer state of the question's type, starting from the answers the question already has. */
internal fun SymptomatorQuestionUiModel.toAnswerState(): QuestionsAnswerState = when (type) {
    SymptomatorQuestionTypeUiModel.TEXT ->
        QuestionsTextAnswerState(this, answers.firstOrNull { it.isAnswered }?.textValue.orEmpty())
    SymptomatorQuestionTypeUiModel.SINGLE ->
        QuestionsSingleAnswerState(
            this,
            answers.firstOrNull { it.isAnswered }?.let { QuestionsAnswerCommentState(it, it.comment) },
        )
    SymptomatorQuestionTypeUiModel.MULTIPLE ->
        QuestionsMultipleAnswerState(this, getCheckedAnswers().map { QuestionsAnswerCommentState(it, it.comment) })
    SymptomatorQuestionTypeUiModel.SCALE -> QuestionsScaleAnswerState(this, getSelectedPosition())
    SymptomatorQuestionTypeUiModel.SLIDER ->
        QuestionsSliderAnswerState(this, answers.firstNotNullOfOrNull { it.sliderValue } ?: DEFAULT_SLIDER_VALUE)
    SymptomatorQuestionTypeUiModel.MULTIPLE_TAG -> QuestionsMultipleTagAnswerState(this, getCheckedAnswers())
    SymptomatorQuestionTypeUiModel.SURVEY -> QuestionsSurveyAnswerState(this, emptyList())
}

/** Body temperature the slider starts from when the question has no value yet. */
private const val DEFAULT_SLIDER_VALUE = 36.6f
