package ru.dorretro.feature.subscription.backoffer.partners

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * params and the use case are held here but no method of this class uses them.
 */
class BackOfferPartnersViewModel(
    val params: SuspendSubscriptionParams,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel()
