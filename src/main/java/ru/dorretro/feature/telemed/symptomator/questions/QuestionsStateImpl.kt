package ru.dorretro.feature.telemed.symptomator.questions

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.PostValidatedAnswer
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

    /** The error shown in the screen's slide message; closing the message sets it back to null. */
    val errors = MutableStateFlow<Throwable?>(null)

    /** Share of the questionnaire reached, the current question included. */
    val progress: State<Float> = derivedStateOf { (currentPage() + 1f) / totalQuestions }

    /** Next is enabled while the current answer meets its question's requirement. */
    val isButtonEnabled: State<Boolean> = derivedStateOf { getAnswerState(currentPage()).isRequired }

    /** The page asked for and a counter of requests: ScrollToEffect scrolls the pager on each one. */
    var requestedPage by mutableIntStateOf(pagerState.currentPage)
        private set
    var scrollEvent by mutableIntStateOf(0)
        private set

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

    /**
     * An answer that fails its check after posting is reset and the page stays; on the last page
     * the questionnaire is finished, else the pager moves on and the listener hears of the page
     * left once the next one is current (its furthest index follows the pager).
     */
    fun sendNextClicked(scope: CoroutineScope) {
        val index = activeIndex()
        val answer = getAnswerState(index)
        if (answer is PostValidatedAnswer && !answer.isValid()) {
            answer.reset()
            return
        }
        if (index == questions.lastIndex) {
            eventsListener.onFinishClick(index)
            return
        }
        requestPage(index + 1, scope)
        scope.launch {
            snapshotFlow { pagerState.currentPage }.first { it == index + 1 }
            eventsListener.onNextClick(index)
        }
    }

    /** The listener leaves the screen from the first page; from a later one the pager goes back. */
    fun sendBackClicked(scope: CoroutineScope) {
        val index = activeIndex()
        eventsListener.onBackClick(index)
        if (index > 0) requestPage(index - 1, scope)
    }

    private fun requestPage(page: Int, scope: CoroutineScope) {
        requestedPage = page
        scrollEvent++
        scope.launch { scrollState.scrollTo(0) }
    }

    fun onAddFileClick() = eventsListener.onUploadFileClick(activeIndex())

    fun onDeleteFileClick(file: FileUiModel) = eventsListener.onDeleteFileClick(activeIndex(), file)

    fun onInfoFileClick() = eventsListener.onUploadFileInfoClick()

    /** A survey page creates its survey profile when it appears. */
    fun loadSurvey(page: Int) = eventsListener.onSurveyAppear(page)

    fun submitSurvey(page: Int) = eventsListener.onCalculateSurveyClick(page)

    /** The survey's image clicks open the image viewer. */
    fun onSurveyValueChange(url: String) = eventsListener.onImageClick(url)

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
