/*
 * Renders ChooseServiceField once with fixed inputs: full width with 16dp padding, a constant
 * Russian service title and a click handler.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.clinic.ClickActionHandler

@Suppress("MagicNumber")
internal class ComposableSingletonsChooseServiceFieldKtLambda1324229304x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChooseServiceField(
            Modifier.fillMaxWidth(1.0f).padding(16.dp),
            "Прием косметолога",
            remember { ClickActionHandler(27) }
        )
    }
}
