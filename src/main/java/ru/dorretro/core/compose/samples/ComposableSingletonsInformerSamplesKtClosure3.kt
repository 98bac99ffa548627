/*
 * Renders a sample small informer as a no-argument composable function object: SmallInformer fills
 * the width with a 16 dp inset on every side and shows a filled 16-size flash icon beside a short
 * fixed text.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Flash_16

internal class ComposableSingletonsInformerSamplesKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon's content description is null, so accessibility services treat it as
        // decorative.
        SmallInformer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            icon = { Icon(NpIcons16.Filled.Flash_16, null) },
            text = "Текст"
        )
    }
}
