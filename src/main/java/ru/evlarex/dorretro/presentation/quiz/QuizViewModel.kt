/*
 * Holds the state of a step-by-step quiz screen. It loads the quiz, tracks the shown step in
 * currentIndex and stores one answer per step. After the last step it sends every chosen variant
 * to finish the quiz and emits a navigation event. fetchQuiz runs at construction and on refresh;
 * each successful emission resets the position, the index and the answers and logs an "open"
 * event, while a failure is posted to loadError. onNextClick and onPrevClick move currentIndex and
 * call showStep, which sets the toolbar title, currentPosition and isNextEnabled. Moving past the
 * last step submits, moving before the first step closes the screen, and isSubmitting keeps
 * submitResults from running twice at once.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.QuizAnalytics
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.quiz.FinishQuizUseCase
import ru.evlarex.domain.quiz.GetQuizUseCase
import ru.evlarex.domain.quiz.StartQuizUseCase
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizResultParams
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.ContentState

@Suppress("LongParameterList")
internal class QuizViewModel(
    application: Application,
    val quizId: Int,
    internal val closeOnFinish: Boolean,
    val analyticsParams: QuizAnalyticsParams,
    private val getQuizUseCase: GetQuizUseCase,
    private val startQuizUseCase: StartQuizUseCase,
    private val finishQuizUseCase: FinishQuizUseCase,
    val analyticsLogger: AnalyticsLogger,
    internal val createAppEventsUseCase: CreateAppEventsUseCase
) : AndroidViewModel(application) {

    val toolbarTitle = MutableLiveData(getStringRes(R.string.quiz_title))
    val navigationEvents = MutableLiveData<Event<QuizNavigation>>()
    val isLoading = MutableLiveData<Boolean>()
    val currentPosition = MutableLiveData<Int>()
    val isNextEnabled = MutableLiveData(true)
    val stepsLiveData = MutableLiveData<List<QuizStep>>()
    val quizShare = MutableLiveData<QuizShare?>()

    val contentState = MutableLiveData<ContentState>()

    val loadError = MutableLiveData<Event<Throwable>>()
    val submitError = MutableLiveData<Event<Throwable>>()

    /**
     * Set from the loaded quiz's name and read by the share click handler for its analytics event.
     */
    var quizTitle: String? = null

    /**
     * Replaced on each successful load, and every index check in this class is made against it.
     */
    internal var quizSteps = emptyList<QuizStep>()

    /**
     * Stays -1 until the first successful load sets it to 0, then ranges from -1 to
     * quizSteps.size.
     */
    internal val currentIndex = AtomicInteger(-1)

    /**
     * Holds whether the latest startQuizUseCase result succeeded, so a failed send leaves it
     * false.
     */
    internal val startEventSent = AtomicBoolean(false)

    /** Set once the screen has logged the quiz's "start" event. */
    internal val startLogged = AtomicBoolean(false)

    /**
     * Set by onNextClick when it moves onto a question step before the start event has been sent
     * successfully.
     */
    private val isStartEventPending = AtomicBoolean(false)

    /**
     * Claimed with compareAndSet in submitResults and released when the finish result arrives or
     * when there is nothing to submit.
     */
    internal val isSubmitting = AtomicBoolean(false)

    /**
     * Keyed by the step id as a string, so answering the same step again replaces its earlier
     * answer; cleared on every successful load.
     */
    internal val answers = mutableMapOf<String, QuizAnswer>()

    init {
        fetchQuiz()
    }

    fun refresh() {
        fetchQuiz()
    }

    fun fetchQuiz() {
        contentState.value = ContentState.LOADING

        viewModelScope.launch {
            // Each emission is handled on its own, so a second successful emission restarts the
            // quiz from the first step.
            getQuizUseCase(quizId).collect { result ->
                result.onSuccess { quiz ->
                    quizSteps = quiz.steps
                    quizTitle = quiz.name
                    stepsLiveData.value = quizSteps
                    quizShare.value = quiz.share

                    currentPosition.value = 0
                    currentIndex.set(0)
                    answers.clear()

                    analyticsLogger.logEvent(
                        QuizAnalytics(
                            mapOf(
                                "eventaction" to "open",
                                "quiz_id" to quizId.positiveOrNull(),
                                "quiz_name" to getStartPageTitle(),
                                "active_screen" to analyticsParams.activeScreen?.value,
                                "quiz_total_questions" to getLastStepIndex(),
                                "card_position" to analyticsParams.cardPosition.incrementOrNull()
                            )
                        )
                    )

                    contentState.value = ContentState.CONTENT
                }
                result.onFailure { throwable ->
                    postErrorEvent(throwable, loadError)
                    contentState.value = ContentState.ERROR
                }
            }
        }
    }

    fun onNextClick(answer: QuizAnswer?) {
        // getAndIncrement advances the index even when there is no answer; the answers of every
        // question step (single, multi or true/false) are stored, the start page has none.
        // Answers are kept by the id of the step they answer.
        val step = quizSteps.getOrNull(currentIndex.getAndIncrement())
        if (step != null && step !is QuizStep.StartPage && answer != null) {
            answers[step.id.toString()] = answer
        }

        val index = currentIndex.get()
        // With five steps, pressing Next on index 4 makes the index 5, which is out of range, so
        // the results are submitted.
        if (index in quizSteps.indices) {
            // The start event is flagged only until a send has succeeded, and never for the start
            // page itself.
            if (!startEventSent.get() && (quizSteps.getOrNull(index) !is QuizStep.StartPage)) {
                isStartEventPending.set(true)
            }

            showStep(index)
        } else {
            // Clamps the index to size, so repeated Next taps while submitting cannot push it past
            // the end, and one Prev from there shows the last step again.
            currentIndex.set(quizSteps.size)
            submitResults()
        }
    }

    fun onQuizClose() {
        // A negative index (before the first load) reports no step finished.
        analyticsLogger.logEvent(
            QuizAnalytics.createClose(
                quizId, getStartPageTitle(), analyticsParams.activeScreen, currentIndex.get().coerceAtLeast(0),
                getLastStepIndex(), null, null, analyticsParams.cardPosition,
            )
        )
        navigationEvents.value = Event(QuizNavigation.Close(closeOnFinish))
    }

    fun onPrevClick() {
        // Prev on the first step takes the index to -1, which closes the screen.
        val index = currentIndex.decrementAndGet()
        if (index in quizSteps.indices) {
            showStep(index)
        } else {
            navigationEvents.value = Event(QuizNavigation.Close(closeOnFinish))
        }
    }

    internal fun submitResults() {
        if (!isSubmitting.compareAndSet(false, true)) return
        viewModelScope.launch {
            isLoading.value = true

            // Gathers the variants chosen on every stored step into one list, in the map's
            // iteration order.
            val resultOptions = answers.values.flatMap { answer ->
                answer.variants
            }

            // When no variant was chosen, finishQuizUseCase is not called and the screen simply
            // closes.
            if (resultOptions.isNotEmpty()) {
                val resultParams = QuizResultParams(quizId, resultOptions)
                finishQuizUseCase(resultParams).collect { result ->
                    result.onSuccess { quizResult ->

                        val isLightTheme = quizSteps.last().isLight
                        val quizResultParams = QuizResultAnalyticsParams(
                            activeScreen = analyticsParams.activeScreen,
                            cardPosition = analyticsParams.cardPosition,
                            quizTitle = getStartPageTitle(),
                            totalQuestions = getLastStepIndex(),
                            popularLinksCount = quizResult.links.size,
                            reachedText = quizResult.reachedSubject
                        )
                        val navigationEvent = QuizNavigation.Result(
                            quizId,
                            isLightTheme,
                            quizResult,
                            quizResultParams,
                            quizShare.value
                        )
                        navigationEvents.value = Event(navigationEvent)
                    }
                    result.onFailure { throwable ->
                        postErrorEvent(throwable, submitError)
                    }
                    // The flag and the loader are reset after each emission, whether it succeeded
                    // or failed, so the user can submit again after an error.
                    isSubmitting.set(false)
                    isLoading.value = false
                }
            } else {
                isSubmitting.set(false)
                navigationEvents.value = Event(QuizNavigation.Close(closeOnFinish))
            }
        }
    }

    internal fun tryToSendStartEvent() {
        // The flag reflects only the latest collected result, so a failed send can be tried again
        // later.
        viewModelScope.launch {
            startQuizUseCase(quizId).collect { result ->
                startEventSent.set(result.isSuccess)
            }
        }
    }

    /**
     * Returns null when the quiz has no steps or its first step is not a start page.
     */
    private fun getStartPageTitle(): String? {
        val startPage = quizSteps.firstOrNull()
        return (startPage as? QuizStep.StartPage)?.title
    }

    internal val startPageTitle get() = getStartPageTitle()

    internal val lastStepIndex get() = getLastStepIndex()

    /**
     * Step count minus one, never below 0; an empty quiz or one with a single step gives 0.
     */
    private fun getLastStepIndex(): Int {
        return (quizSteps.size - 1).coerceAtLeast(0)
    }

    /**
     * Expects an index within quizSteps, which onNextClick and onPrevClick check first. For steps
     * [StartPage, Q1, Q2, Q3], the count is 3 and index 2 shows "2 of 3". Index 0 there shows the
     * generic title. Without a start page, three steps at index 0 show "1 of 3".
     */
    internal fun showStep(index: Int) {
        // The start page is not counted as a question
        val hasStartPage = quizSteps.getOrNull(0) is QuizStep.StartPage
        val shownStepsCount = if (hasStartPage) quizSteps.lastIndex else quizSteps.size
        // Only the start page keeps the generic quiz title.
        val questionNumber = if (hasStartPage) index else index + 1
        toolbarTitle.value = if (questionNumber > 0) {
            getFormattedString(R.string.quiz_question_get_from, questionNumber, shownStepsCount)
        } else {
            getStringRes(R.string.quiz_title)
        }
        currentPosition.value = index
        // Next is enabled only when the shown step's isLight flag is true.
        isNextEnabled.value = quizSteps[index].isLight
    }
}
