/*
 * Picks the screen body for one UiState. Content shows PaymentMethodsList with the list state,
 * padding, screen state and callbacks. Error shows UniversalErrorHandler with the throwable and
 * onRetry. Loading shows FullScreenLoading.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class UpdatePaymentMethodStateContent(
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val state: UpdatePaymentMethodStateImpl,
    val onClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onRetry: () -> Unit
) : @Composable (UiState<Unit>) -> Unit {

    @Composable
    override fun invoke(localState: UiState<Unit>) {
        when (localState) {
            is UiState.Content -> {
                // onClick is the add callback that the scaffold body passes in as onAddClick. The
                // list takes contentPadding as an argument rather than as a modifier.
                PaymentMethodsList(listState, contentPadding, state, onClick, onLinkClick)
            }
            is UiState.Error -> {
                // Error and loading views apply contentPadding through Modifier.padding, so they
                // sit inside the scaffold bars.
                UniversalErrorHandler(localState.throwable, Modifier.padding(contentPadding), onRetry)
            }
            UiState.Loading -> {
                FullScreenLoading(modifier = Modifier.padding(contentPadding))
            }
        }
    }
}
