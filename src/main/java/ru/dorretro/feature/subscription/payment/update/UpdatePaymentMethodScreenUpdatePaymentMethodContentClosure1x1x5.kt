/*
 * Draws the save button as a lazy-list item. It reads the loading and enabled flags from the
 * state, shows the price in a localized label and animates the item's placement through the item
 * scope.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

internal class UpdatePaymentMethodScreenUpdatePaymentMethodContentClosure1x1x5(
    private val state: UpdatePaymentMethodStateImpl,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both flags are read when this item composes and are passed to the button as plain
        // booleans.
        val isLoading = state.isLoading.value
        val isSaveEnabled = state.isSaveEnabled.value
        val colors = NpButtonDefaults.linkButtonColors()
        // Background comes before padding, so the 32dp top and 16dp side padding are filled with
        // the surface colour.
        val modifier = Modifier
            .then(Modifier.background(NpTheme.colors.surface, RectangleShape))
            .then(Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp))
            .then(Modifier.fillMaxWidth())
        // animateItem is an extension on LazyItemScope, so it can only be called inside
        // with(scope).
        val buttonModifier = with(scope) { modifier.animateItem() }
        LargeNpButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = isSaveEnabled,
            loading = isLoading,
            colors = colors,
        ) {
            // The price is the format argument of the label string.
            Text(
                text = stringResource(
                    R.string.update_payment_method_action,
                    state.price,
                ),
            )
        }
    }
}
