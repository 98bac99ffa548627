/*
 * Shows a compact button drawn with subtle colours, 16dp padding and a single text label; onClick
 * is an empty lambda, so tapping it does nothing.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1340168612x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpCompactButton(
            onClick = {},
            modifier = Modifier.padding(16.dp),
            colors = NpButtonDefaults.subtleButtonColors(),
            content = {
                Text("Кнопка")
            },
        )
    }
}
