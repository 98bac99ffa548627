/*
 * Draws one coin chip that reads "+ 20" in the red colour set, with 20 dp of outer padding.
 * Invoking it needs no arguments and holds no state of its own.
 */
package ru.dorretro.core.ui.compose.component.coins

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsNpCoinKtLambda182372791x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CoinChip(
            points = "+ 20",
            colors = NpCoinDefaults.red(),
            modifier = Modifier.padding(20.dp),
        )
    }
}
