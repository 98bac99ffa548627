/*
 * A ViewModel with no methods that only exposes the suspension params and the
 * PostBackOffersShownUseCase passed to its constructor.
 */
package ru.dorretro.feature.subscription.backoffer.paramedical

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferParamedicalQuestionsViewModel(
    val params: SuspendSubscriptionParams,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel()
