/*
 * Shows a rounded button with outline colours, 16dp padding and a text label; the empty onClick
 * lets it render without any tap behaviour.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1391905578x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpRoundedButton(
            onClick = {},
            modifier = Modifier.padding(16.dp),
            colors = NpButtonDefaults.outlineButtonColors(),
            content = {
                Text("Кнопка")
            },
        )
    }
}
