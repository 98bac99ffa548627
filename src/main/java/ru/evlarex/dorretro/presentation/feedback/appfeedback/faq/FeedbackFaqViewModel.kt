/*
 * Loads FAQ entries for the category given in the navigation args, maps them to UI models and
 * publishes them through uiState, while user actions log analytics and emit routes. Loading starts
 * in init; each emission rewrites the list of one shared state object in place. Content wraps that
 * same object, so later emissions only change its list.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCase
import ru.evlarex.domain.feedback.model.GetFeedbackFaqParams
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toFaqUiModel
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asString

class FeedbackFaqViewModel(
  app: Application,
  savedStateHandle: SavedStateHandle,
  private val feedbackFaqUseCase: GetFeedbackFaqUseCase,
  private val analyticsLogger: AnalyticsLogger
) : AndroidViewModel(app), FeedbackFaqListener, UiEventHost<FeedbackFaqRoute> by UiEventHostImpl() {

  private var loadJob: Job? = null

  internal val args = FeedbackFaqFragmentArgs.fromSavedStateHandle(savedStateHandle)

  internal val uiState = mutableStateOf<UiState<FeedbackFaqState>>(UiState.Loading)
  /**
   * Passes this view model as the listener, so the state's callbacks reach onChatClick and
   * onFaqSelected; it starts empty and loadData fills it.
   */
  private val state = FeedbackFaqStateImpl(this, initialData = emptyList())

  /**
   * Runs after the properties above, so args and state exist when loading starts.
   */
  init {
    loadData()
  }

  private fun loadData() {
    // Cancels the previous collection so that a retry does not leave an older flow writing to the
    // same list.
    loadJob?.cancel()
    loadJob = feedbackFaqUseCase(GetFeedbackFaqParams(categoryId = args.input.categoryId))
      .onStart { uiState.value = UiState.Loading }
      .onEach { result ->
        result.getOrNull()?.map { faq -> faq.toFaqUiModel() }?.let { mappedFaqs ->
          with(state) {
            faqs.clear()
            faqs.addAll(mappedFaqs)
          }

          // Content already holds this same state object, so the in-place list update is enough;
          // Loading or Error is replaced.
          if (uiState.value !is UiState.Content) {
            uiState.value = UiState.Content(data = state)
          }
        }

        // A failed result switches to Error, and the list keeps its previous items.
        result.exceptionOrNull()?.let {
          uiState.value = UiState.Error(it)
        }
      }
      .launchIn(viewModelScope)
  }

  fun onBackClick() {
    emit(FeedbackFaqRoute.Back)
  }

  fun onRetry() {
    loadData()
  }

  override fun onChatClick() {
    analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "start")))
    emit(FeedbackFaqRoute.Chat(args.input.categoryId))
  }

  override fun onFaqSelected(faq: FaqUiModel) {
    val name = faq.title.asString(getApplication())
    analyticsLogger.logEvent(UserProfileFeedbackAnalytics(mapOf("eventaction" to "open_faq", "name" to name)))
  }
}
