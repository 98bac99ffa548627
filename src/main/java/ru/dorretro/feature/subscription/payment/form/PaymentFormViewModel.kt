package ru.dorretro.feature.subscription.payment.form

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * View model of the payment form screen, built by the payment Koin module from the scope's
 * PaymentParams.
 */
class PaymentFormViewModel(
    val paymentParams: PaymentParams,
    val stateHandle: SavedStateHandle,
    val createAppEventsUseCase: CreateAppEventsUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /** What the form shows: the page while it loads, once loaded, or the error when it failed. */
    val contentState = MutableStateFlow(ContentState.LOADING)

    private val pageLeftChannel = Channel<Unit>(Channel.CONFLATED)

    /** Emits once the payment page has redirected back to its server, away from the payment page. */
    val pageLeft = pageLeftChannel.receiveAsFlow()

    /**
     * The web links the page goes to (PaymentFormNavigator passes them here). The payment page ends
     * by redirecting to another page of its own server; only the server knows how the payment went.
     */
    fun onUrlChanged(url: String) {
        val page = Uri.parse(paymentParams.paymentUrl)
        val target = Uri.parse(url)
        if (target.host == page.host && target.port == page.port && target.path != page.path) {
            pageLeftChannel.trySend(Unit)
        }
    }
}
