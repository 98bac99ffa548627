/*
 * Handles each promo code result that reaches onEach in loadPromoCode. A success replaces the view
 * model's promo code with a UI model built from the id and code. A failure clears the code and
 * hands the error to postErrorEvent with the view model's error LiveData.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel

// Applies a loaded promo code result and clears the loading flag
internal class PartnerDiscountDetailsViewModelLoadPromoCodeClosure2(
    private val viewModel: PartnerDiscountDetailsViewModel,
) : suspend (Result<PartnerDiscountDetailsPromoCode>) -> Unit {

    override suspend fun invoke(result: Result<PartnerDiscountDetailsPromoCode>) {
        result.onSuccess {
            PartnerDiscountDetailsPromoCodeUiModel(
                id = it.id,
                code = it.code,
            ).also { viewModel.promoCode.value = it }
        }
        result.onFailure {
            viewModel.promoCode.value = null
            postErrorEvent(it, viewModel._errorMessages)
        }
        // This runs after either branch, so every emitted result clears the flag set by the
        // onStart closure; if the flow ends without emitting, the flag stays true.
        viewModel.promoCodeLoading.value = false
    }
}
