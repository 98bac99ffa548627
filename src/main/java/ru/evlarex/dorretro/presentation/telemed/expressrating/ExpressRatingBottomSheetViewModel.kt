/*
 * Backs the quick rating sheet: it reads its params from saved state, logs a show event once on
 * creation, and handles the "useful", "not useful" and close actions. A positive click sends the
 * top rating and ends the conversation at the same time through combine. The three closure classes
 * serve as that flow's transform, onStart and catch steps, and they drive loadingState,
 * errorLiveData and the emitted events. UI events go out through the delegated UiEventHost, and
 * errors go out through errorEvents.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.TelemedConsultationRating
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatResultsAnalytics
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.EndConversationUseCase
import ru.evlarex.domain.telemed.GetAddToFavoriteSuggestUseCase
import ru.evlarex.domain.telemed.SendConversationResponseUseCase
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

class ExpressRatingBottomSheetViewModel(
  state: SavedStateHandle,
  private val sendConversationResponseUseCase: SendConversationResponseUseCase,
  private val endConversationUseCase: EndConversationUseCase,
  internal val getAddToFavoriteSuggestUseCase: GetAddToFavoriteSuggestUseCase,
  private val analyticsLogger: AnalyticsLogger,
  internal val createAppEventsUseCase: CreateAppEventsUseCase
) : ViewModel(), UiEventHost<ExpressRatingEvent> by UiEventHostImpl<ExpressRatingEvent>() {

  /**
   * Read once at construction, and every analytics map and request below uses these values.
   */
  val params =
    ExpressRatingBottomSheetFragmentArgs.fromSavedStateHandle(state).params

  internal val chatUuid = params.chatUUID

  internal val errorLiveData = MutableLiveData<Throwable>()
  /**
   * Exposes the same object as errorLiveData, so observers receive whatever the catch closure
   * posts.
   */
  val errorEvents: MutableLiveData<Throwable> = errorLiveData

  /**
   * Compose state that is true from the positive flow's start until the transform finishes or
   * catch runs.
   */
  val loadingState = mutableStateOf(false)

  init {
    // Runs once per ViewModel instance, so recreating the sheet's view on a configuration change
    // does not log the show event again.
    analyticsLogger.logEvent(
      SubscriptionChatResultsAnalytics(
        mapOf(
          ANALYTICS_EVENT_ACTION to ANALYTICS_EVENT_SHOW,
          ANALYTICS_CHAT_ID to chatUuid,
          ANALYTICS_SPECIALITY to params.specialityName,
          ANALYTICS_CHAT_TYPE to params.conversationRole.toRoleKey(),
          ANALYTICS_SUBSECTION to params.conversationSubject,
        )
      )
    )
  }

  /**
   * chosenButton becomes the eventlabel, and the other keys repeat the show event. Null params put
   * null values into the map.
   */
  fun trackRatingButtonClick(chosenButton: String) {
    analyticsLogger.logEvent(
      SubscriptionChatResultsAnalytics(
        mapOf(
          ANALYTICS_EVENT_ACTION to ANALYTICS_EVENT_CLICKED,
          ANALYTICS_EVENT_LABEL to chosenButton,
          ANALYTICS_CHAT_ID to chatUuid,
          ANALYTICS_SPECIALITY to params.specialityName,
          ANALYTICS_CHAT_TYPE to params.conversationRole.toRoleKey(),
          ANALYTICS_SUBSECTION to params.conversationSubject,
        ),
      ),
    )
  }

  /**
   * "Useful": the top rating is sent with no responses and the conversation is ended; then the
   * favourites offer or the close follows.
   */
  fun onPositiveRatingClick() {
    // filterNotNull drops null responses, so combine waits for a non-null rating response before
    // the transform runs.
    val sendRating = sendConversationResponseUseCase(
      ConversationResponsePayload(
        uuid = chatUuid,
        ratingData = TelemedConsultationRating.ExpressRating(serviceRating = POSITIVE_RATING, responses = null),
      )
    ).mapResultOrThrow().filterNotNull()
    // Ending is not ordered after sending the rating, because combine collects both flows at once.
    val endConversation = endConversationUseCase(chatUuid).mapResultOrThrow()
    // The transform runs only after both flows have emitted, and again on any later emission. If
    // either completes without emitting, no event is sent and only catch can reset loading.
    // Exceptions thrown inside the transform also reach catch.
    combine(sendRating, endConversation, ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure(this))
      .onStart(ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure2(this))
      .catch(ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure3(this))
      .launchIn(viewModelScope)
  }

  /** "Not useful": the variants screen asks what went wrong and sends the rating itself. */
  fun onNegativeRatingClick() {
    // No request is made here, and the rating itself is left to the variants screen.
    trackRatingButtonClick(ANALYTICS_RATING_NOT_USEFUL)
    emit(ExpressRatingEvent.RatingVariants)
  }

  /**
   * The sheet's close is reported as a click whose label is the reason (as "back_to_chat" when
   * the user goes back to the chat); closing itself is left to the caller.
   */
  fun onClose(reason: String) {
    // Only analytics happens here.
    trackRatingButtonClick(reason)
  }

  companion object {
    /**
     * Sent as serviceRating for a positive answer.
     */
    private const val POSITIVE_RATING = 5f
  }
}
