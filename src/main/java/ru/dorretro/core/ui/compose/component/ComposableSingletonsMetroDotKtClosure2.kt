/*
 * Renders MetroDot with a second packed ARGB colour and a 12 dp square size; unlike the variant
 * that passes only a colour, its size comes from the caller's modifier.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsMetroDotKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MetroDot(
            modifier = Modifier.size(12.dp),
            color = Color(-10050561),
        )
    }
}
