/*
 * Backs the quiz result screen by unpacking navigation arguments at construction, then exposing
 * the result's links as questions once the current user is known, and logging a single finish
 * event. contentState starts as LOADING and becomes CONTENT on the first user emission, and
 * questions stays empty until then. The argument fields are declared above the init block, so they
 * are already set when it runs.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.QuizAnalytics
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.model.ContentState

class QuizResultViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    private val getActualUserUseCase: GetActualUserUseCase
) : ViewModel() {

    /**
     * Throws during construction if any required argument is missing or null, so the view model
     * cannot exist without them.
     */
    private val args = QuizResultFragmentArgs.fromSavedStateHandle(savedStateHandle)

    internal val quizId = args.quizId
    val isLight = args.isLight
    internal val result = args.result
    internal val analyticsParams = args.analyticsParams
    val share = args.share

    val contentState = MutableLiveData(ContentState.LOADING)

    private val mutableQuestions = MutableStateFlow<List<PopularLink>>(emptyList())
    val questions = mutableQuestions.asStateFlow()

    init {

        // Collected in viewModelScope, whose main dispatcher lets onEach assign contentState.value
        // directly; every later user emission recomputes questions.
        getActualUserUseCase(Unit).onEach { user ->
            val isResident = user.getOrNull()?.isResident ?: true
            mutableQuestions.value = if (isResident) result.links else emptyList()
            contentState.value = ContentState.CONTENT
        }.launchIn(viewModelScope)

        // Runs once per view model instance, so a configuration change that keeps the instance
        // does not log finish again; both question counts come from totalQuestions.
        analyticsLogger.logEvent(
            QuizAnalytics(
                mapOf(
                    "eventaction" to "finish",
                    "quiz_id" to quizId.positiveOrNull(),
                    "quiz_name" to analyticsParams.quizTitle,
                    "active_screen" to analyticsParams.activeScreen?.value,
                    "quiz_questions_finished" to analyticsParams.totalQuestions,
                    "quiz_total_questions" to analyticsParams.totalQuestions,
                    "quiz_result" to analyticsParams.reachedText.nullIfBlank(),
                    "quiz_selections_counter" to analyticsParams.popularLinksCount,
                    "card_position" to analyticsParams.cardPosition.incrementOrNull()
                )
            )
        )
    }
}
