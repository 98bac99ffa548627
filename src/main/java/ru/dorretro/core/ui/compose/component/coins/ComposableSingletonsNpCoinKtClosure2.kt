/*
 * Draws one coin chip that reads "+ 20" in the gray colour set, with 20 dp of padding on all
 * sides. It takes no inputs and keeps no state.
 */
package ru.dorretro.core.ui.compose.component.coins

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsNpCoinKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CoinChip(
            points = "+ 20",
            colors = NpCoinDefaults.gray(),
            modifier = Modifier.padding(20.dp),
        )
    }
}
