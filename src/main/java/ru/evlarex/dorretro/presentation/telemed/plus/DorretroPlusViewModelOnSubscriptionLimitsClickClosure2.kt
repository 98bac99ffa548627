/*
 * Applies a subscription limits Result to the plus state. A success stores the mapped UI model in
 * limitsState, and a failure is shown as a message built by UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.dorretro.presentation.telemed.plus.model.toUiModel
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class DorretroPlusViewModelOnSubscriptionLimitsClickClosure2(
    private val viewModel: DorretroPlusViewModel,
) : suspend (Result<SubscriptionLimits?>) -> Unit {
    override suspend fun invoke(result: Result<SubscriptionLimits?>) {
        result
            .onSuccess { limits ->
                viewModel.plusState.subscriptionLimitsState.limitsState.value = limits?.toUiModel()
            }
            .onFailure { error ->
                viewModel.showMessage(UiText.Text(UniversalErrorHandler.getErrorMessage(error, viewModel.appContext)))
            }
    }
}
