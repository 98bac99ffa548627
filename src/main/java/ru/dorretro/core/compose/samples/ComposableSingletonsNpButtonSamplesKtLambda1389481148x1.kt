/*
 * Shows a full-width button in subtle colours with a text label, padded 16dp, and an empty
 * onClick.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

internal object ComposableSingletonsNpButtonSamplesKtLambda1389481148x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The unnamed false is matched by position to NpButton's third parameter; a change to that
        // parameter order would silently retarget it.
        NpButton(
            onClick = {},
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            false,
            colors = NpButtonDefaults.subtleButtonColors(),
            content = {
                Text("Кнопка")
            },
        )
    }
}
