/*
 * Runs the back-offer notification screen: each click handler logs analytics through the logger,
 * then either emits a UI event or starts a request. A blocked notification channel first emits
 * EnableNotifications, and onNotificationsEnabled later resumes the request. The request collects
 * a result flow in viewModelScope and reports progress through isLoading and failures through
 * errorMessage, both Compose state the screen can observe.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.time.Duration.Companion.milliseconds
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.BackOfferId
import ru.dorretro.core.ui.NotificationChannelPermissionDelegate
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferNotificationViewModel(
    application: Application,
    internal val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    private val notificationChannelPermissionDelegate: NotificationChannelPermissionDelegate,
    private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : AndroidViewModel(application), UiEventHost<BackOfferNotificationEvent> by UiEventHostImpl(), BackOfferNotificationUiListener {

    val isLoading = mutableStateOf(false)

    val errorMessage: MutableState<UiEvent<UiText>?> = mutableStateOf(null)

    /**
     * Holds the running collection, so a repeated call cancels the previous request and at most
     * one stays active.
     */
    private var collectJob: Job? = null

    fun notifyBeforePayment() {
        collectJob?.cancel()
        // checkNotNull throws IllegalStateException when params.currentBackOffer is null, before
        // the loading flag is set.
        collectJob = getBackOfferDataUseCase(BackOfferId(checkNotNull(params.currentBackOffer).id))
            .onStart { isLoading.value = true }
            .onEach { result ->
                if (result.isSuccess) {
                    emit(BackOfferNotificationEvent.SubscribedToNotification)
                    // The app event is created 300 ms after SubscribedToNotification is emitted,
                    // and isLoading stays true through this wait because it is cleared only at the
                    // end of onEach.
                    delay(300.milliseconds)
                    createAppEventsUseCase.createEvent(AppEvent.Plus.ShowBackOfferNotificationMessage)
                }

                result.exceptionOrNull()?.also { exception ->
                    val message = UniversalErrorHandler.getErrorMessage(exception, getApplication())
                    errorMessage.value = UiEvent(UiText.Text(message))
                }

                // Cleared after every emitted result, success or failure, so a flow that emits
                // nothing leaves isLoading true.
                isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params)
        emit(BackOfferNotificationEvent.Back)
    }

    /**
     * Approval is tracked before the permission check, so it is logged even when the click only
     * leads to the enable-notifications step.
     */
    override fun onNotifyBeforePaymentClick() {
        analyticsLogger.trackApprove(params)
        val isPermissionDenied = notificationChannelPermissionDelegate.getChannelPermissionStatus().isBlocked
        if (isPermissionDenied) {
            emit(BackOfferNotificationEvent.EnableNotifications)
        } else {
            notifyBeforePayment()
        }
    }

    /**
     * Called once the user has allowed notifications from the settings or the permission dialog.
     */
    fun onNotificationsEnabled() {
        // Calls the request directly, without checking the channel status again.
        notifyBeforePayment()
    }

    override fun onNotInterestedClick() {
        analyticsLogger.trackStop(params)
        emit(BackOfferNotificationEvent.NotInterested)
    }
}
