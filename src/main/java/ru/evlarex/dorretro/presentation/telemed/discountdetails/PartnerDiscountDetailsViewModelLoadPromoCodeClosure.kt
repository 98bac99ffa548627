/*
 * Raises the view model's promo code loading flag. It is passed to onStart in loadPromoCode, so it
 * runs before the promo code flow is collected and emits nothing to the collector.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode

// Marks the promo code as loading when its flow starts
internal class PartnerDiscountDetailsViewModelLoadPromoCodeClosure(
    private val viewModel: PartnerDiscountDetailsViewModel,
) : suspend (FlowCollector<Result<PartnerDiscountDetailsPromoCode>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<PartnerDiscountDetailsPromoCode>>) {
        viewModel.promoCodeLoading.value = true
    }
}
