package ru.dorretro.feature.subscription.backoffer.partners

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Holds the params and the use case for BackOfferPartnersFragment, which reports the offer as shown.
 */
class BackOfferPartnersViewModel(
    val params: SuspendSubscriptionParams,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel()
