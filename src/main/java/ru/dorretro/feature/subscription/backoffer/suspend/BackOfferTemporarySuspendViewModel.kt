package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Holds the suspend parameters and the use case for reporting that back offers were shown.
 */
internal class BackOfferTemporarySuspendViewModel(
    val params: SuspendSubscriptionParams,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
): ViewModel()
