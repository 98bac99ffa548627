/*
 * Loads feedback navigator categories, exposes them as a loading, content or error state, and
 * turns clicks into navigation routes for the host to collect. A load starts from init and again
 * on retry, and each load cancels the previous collection. Results are copied into one shared
 * state object whose list is changed in place.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.FeedbackHistoryState
import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class FeedbackNavigatorViewModel(
  savedStateHandle: SavedStateHandle,
  private val getFeedbackNavigatorUseCase: GetFeedbackNavigatorUseCase,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), FeedbackNavigatorUiListener, UiEventHost<FeedbackNavigatorRoute> {
  private val uiEventHost = UiEventHostImpl<FeedbackNavigatorRoute>()

  private val args = FeedbackNavigatorFragmentArgs.fromSavedStateHandle(savedStateHandle)

  val uiState = mutableStateOf<UiState<FeedbackNavigatorState>>(UiState.Loading)
  /**
   * One state object is reused across reloads, and loadData replaces its categories rather than
   * building a new object.
   */
  internal val state = FeedbackNavigatorStateImpl(this, emptyList())

  private var loadJob: Job? = null

  init {
    loadData()
  }

  override val eventFlow: SharedFlow<Event<FeedbackNavigatorRoute>>
    get() = uiEventHost.eventFlow

  override fun emit(event: FeedbackNavigatorRoute) = uiEventHost.emit(event)

  fun onBackClick() {
    uiEventHost.emit(FeedbackNavigatorRoute.Back)
  }

  fun onRetry() {
    loadData()
  }

  /**
   * Every click logs topic_choose first, and a CHAT action also logs a start event before its
   * route is emitted.
   */
  override fun onCategoryClick(category: FeedbackNavigatorCategoryUiModel) {
    analyticsLogger.logEvent(
      UserProfileFeedbackAnalytics(mapOf(
        "eventaction" to "topic_choose",
        "eventlabel" to FeedbackHistoryState.toHistoryValue(args.input.hasRequestsHistory),
        "name" to category.title,
      ))
    )

    val event =
      when (category.action) {
        FeedbackNavigatorActionUiModel.FAQ -> FeedbackNavigatorRoute.Faq(category)
        FeedbackNavigatorActionUiModel.CHAT -> {
          analyticsLogger.logEvent(
            UserProfileFeedbackAnalytics(mapOf("eventaction" to "start"))
          )
          FeedbackNavigatorRoute.Chat(category)
        }
      }

    uiEventHost.emit(event)
  }

  private fun loadData() {
    // Cancelling first stops an older load from writing results over a newer one.
    loadJob?.cancel()
    loadJob =
      getFeedbackNavigatorUseCase(Unit)
        .onStart { uiState.value = UiState.Loading }
        .onEach { result ->
          result
            .onSuccess { feedbackNavigator ->
              val categories = feedbackNavigator.map { it.toUiModel() }
              // Clear then addAll changes the list that an existing Content already holds.
              state.categories.clear()
              state.categories.addAll(categories)

              // Content is set only when the state is Loading or Error. Later successes rely on
              // the in-place list update. For example, a retry after an error sets Loading through
              // onStart, and its success switches back to Content.
              if (uiState.value !is UiState.Content) {
                uiState.value = UiState.Content(state)
              }
            }
            .onFailure { error ->
              uiState.value = UiState.Error(error)
            }
        }
        .launchIn(viewModelScope)
  }
}
