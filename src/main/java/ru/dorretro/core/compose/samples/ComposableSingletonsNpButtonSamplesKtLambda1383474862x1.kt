/*
 * Shows a full-width button with link colours and a text label, padded 16dp; its onClick does
 * nothing.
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

internal object ComposableSingletonsNpButtonSamplesKtLambda1383474862x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The bare false binds by position to NpButton's third parameter, so reordering that
        // signature silently changes what it sets.
        NpButton(
            onClick = {},
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            false,
            colors = NpButtonDefaults.linkButtonColors(),
            content = {
                Text("Кнопка")
            },
        )
    }
}
