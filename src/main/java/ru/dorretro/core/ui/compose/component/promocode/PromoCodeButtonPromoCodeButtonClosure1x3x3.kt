/*
 * Shows a cancel icon button while the promo-code text is non-empty. Pressing it calls
 * onTextClear, which empties message and text, so the next recomposition hides the button again.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.theme.NpTheme

internal class PromoCodeButtonPromoCodeButtonClosure1x3x3(
    val promoCodeState: PromoCodeState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (promoCodeState.getPromoCodeText().isNotEmpty()) {
            // Keyed on the state, the remembered reference stays the same across recompositions
            // and is rebuilt only when a different PromoCodeState is passed.
            val onTextClear = remember(promoCodeState) { promoCodeState::onTextClear }
            IconButton(
                onClick = onTextClear,
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Cancel,
                        tint = NpTheme.colors.textTertiary,
                        contentDescription = "",
                    )
                },
            )
        }
    }
}
