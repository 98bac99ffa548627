/*
 * Draws SeveralCitiesLabel across the full available width and passes nothing else.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsSeveralCitiesLabelKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SeveralCitiesLabel(Modifier.fillMaxWidth(1.0f))
    }
}
