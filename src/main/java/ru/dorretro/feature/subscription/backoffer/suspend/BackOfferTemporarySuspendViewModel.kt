package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Holds the suspend parameters and the use case for reporting that back offers were shown.
 */
internal class BackOfferTemporarySuspendViewModel(
    val params: SuspendSubscriptionParams,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
): ViewModel() {

    /**
     * Reports that the current back offer was shown; it throws if there is no current offer or
     * show id.
     */
    fun post() {
        postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            )
        ).launchIn(viewModelScope)
    }
}
