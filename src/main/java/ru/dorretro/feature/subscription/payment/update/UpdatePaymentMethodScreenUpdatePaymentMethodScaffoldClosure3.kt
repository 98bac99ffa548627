/*
 * Body slot of the scaffold. It crossfades on state.uiState, and for each displayed state it runs
 * an UpdatePaymentMethodStateContent. That content receives the list state, the scaffold's
 * padding, the screen state and the add, link and retry callbacks. A change of uiState drives the
 * animated switch between loading, error and content views.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure3(
    val state: UpdatePaymentMethodStateImpl,
    val listState: LazyListState,
    val onAddClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        Crossfade(
            targetState = state.uiState,
            label = "UiState Crossfade",
            content = UpdatePaymentMethodStateContent(listState, contentPadding, state, onAddClick, onLinkClick, onRetry),
        )
    }
}
