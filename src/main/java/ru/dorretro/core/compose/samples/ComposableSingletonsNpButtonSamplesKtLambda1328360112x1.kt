/*
 * Shows a compact button with outline colours, 16dp padding and a text label as its only content;
 * the empty onClick lets it render without reacting to taps.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1328360112x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpCompactButton(
            onClick = {},
            modifier = Modifier.padding(16.dp),
            colors = NpButtonDefaults.outlineButtonColors(),
            content = {
                Text("Кнопка")
            },
        )
    }
}
