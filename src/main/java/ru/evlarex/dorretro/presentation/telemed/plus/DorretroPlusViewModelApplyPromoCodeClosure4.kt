/*
 * Handles a promo-code request result: on success the tariffs become UI models passed to the view
 * model, on failure the error message is stored, and loading is cleared either way.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.R
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.toTariffsUiModel

internal class DorretroPlusViewModelApplyPromoCodeClosure4(
    private val state: PromoCodeState,
    private val model: DorretroPlusViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : suspend (Result<TariffsData>) -> Unit {

    override suspend fun invoke(result: Result<TariffsData>) {
        result.onSuccess {
            val tariffs = it.toTariffsUiModel()
            model.updateTariffs(tariffs)
            // The valid-code message appears only when the code is applied and the user's
            // subscription is not empty.
            if (state.getIsApplied()) {
                if (!model.plusState.getUserSubscription().isEmpty()) {
                    model.showMessage(
                        UiText.StringResource(R.string.valid_promo_code_message),
                    )
                }
                PromoCodeState.logApplied(state)
            } else {
                PromoCodeState.logStart(state)
            }

            onSuccess()
        }

        result.onFailure {
            // A null exception message becomes the literal text "null" here.
            state.setMessage(it.message.toString())
            PromoCodeState.logStart(state)

            onFailure()
        }

        state.setLoading(false)
    }
}
