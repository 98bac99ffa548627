/*
 * Lays out a flash16 icon, then an 8 dp gap, then the text "Кнопка" in a button's row, giving the
 * same content as the Closure11 row.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.flash16

internal object ComposableSingletonsNpButtonSamplesKtClosure12 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(flash16, "Heart")
        // The fixed 8 dp width is the only thing that separates the icon from the label.
        Spacer(Modifier.width(8.dp))
        Text("Кнопка")
    }
}
