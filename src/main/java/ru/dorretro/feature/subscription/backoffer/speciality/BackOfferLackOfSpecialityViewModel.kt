/*
 * Handles the lack-of-speciality back-offer screen. Each click first logs an analytics event with
 * the subscription params, then emits a one-shot UI event through the delegated UiEventHost. The
 * appointment-from-chat click loads back-offer data first. It sets isLoading around that request
 * and puts any failure into errorEvent. markBackOfferShown posts a report that the offer was
 * shown. Every flow runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferLackOfSpecialityViewModel(
  private val params: SuspendSubscriptionParams,
  private val analyticsLogger: BackOfferAnalyticsLogger,
  private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
  private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(),
  BackOfferLackOfSpecialityUiListener,
  UiEventHost<BackOfferLackOfSpecialityUiEvent> by UiEventHostImpl() {

  /**
   * Set true when the request starts and false once data arrives or the request fails.
   */
  val isLoading: MutableState<Boolean> = mutableStateOf(false)
  /**
   * Holds the last failure wrapped as a UiEvent. It stays null until a load fails and is replaced,
   * never reset, on later failures.
   */
  val errorEvent: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)

  override fun onBackClick() {
    analyticsLogger.trackBackClick(params)
    emit(BackOfferLackOfSpecialityUiEvent.Back)
  }

  override fun onNotInterestedClick() {
    analyticsLogger.trackStop(params)
    emit(BackOfferLackOfSpecialityUiEvent.NotInterested)
  }

  override fun onMakeAppointmentFromChatClick() {
    analyticsLogger.trackApprove(params)
    // checkNotNull throws before any flow starts if there is no current back offer. Each click
    // launches a new collection, so repeated taps start separate requests.
    getBackOfferDataUseCase(BackOfferId(checkNotNull(params.currentBackOffer).id))
      .onStart {
        isLoading.value = true
      }
      .mapResultOrThrow()
      .onEach { data ->
        isLoading.value = false
        // The cast expects Chat data. Another subtype throws inside onEach, and the catch below,
        // being downstream, turns that into errorEvent.
        emit(BackOfferLackOfSpecialityUiEvent.MakeAppointmentFromChat((data as BackOfferData.Chat).navigatorId))
      }
      .catch { error ->
        isLoading.value = false
        // Failures in the use case, in mapResultOrThrow or in the cast all end here.
        errorEvent.value = UiEvent(error)
      }
      .launchIn(viewModelScope)
  }

  /**
   * Reports that the current back offer was shown; it throws if there is no current offer or
   * show id.
   */
  fun markBackOfferShown() {
    // The result flow is launched but not observed, so the report is sent without waiting for it.
    postBackOffersShownUseCase(
      PostBackOffersShownPayload(
        id = checkNotNull(params.currentBackOffer).id,
        showId = params.showId!!.value,
      )
    ).launchIn(viewModelScope)
  }
}
