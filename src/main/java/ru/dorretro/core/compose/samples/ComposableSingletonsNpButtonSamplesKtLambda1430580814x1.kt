/*
 * Renders one rounded button sample. It takes the subtle color set from NpButtonDefaults and
 * passes it to NpRoundedButton, together with a remembered click handler, 16 dp of outer padding
 * and the RoundedSubtleButtonContent slot.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1430580814x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val buttonColors = NpButtonDefaults.subtleButtonColors()
        // remember keeps the first ButtonClickHandler across recompositions, so onClick stays the
        // same instance every time.
        NpRoundedButton(
            onClick = remember { ButtonClickHandler(17) },
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            false,
            colors = buttonColors,
            content = RoundedSubtleButtonContent
        )
    }
}
