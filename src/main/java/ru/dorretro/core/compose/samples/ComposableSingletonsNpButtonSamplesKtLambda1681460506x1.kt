/*
 * Builds button row content. A weighted box centers a heart icon beside a long label, and a
 * trailing chevron icon sits outside the box.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda1681460506x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Only the box is weighted, so the chevron keeps its measured width. The label must fit in
        // the width that remains, which is where the long text can wrap.
        Box(
            modifier = with(scope) { androidx.compose.ui.Modifier.weight(1.0f) },
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = heart24, contentDescription = "Heart")
                Text("Кнопка с длинным текстом\u00A0в\u00A02\u00A0строки")
            }
        }
        // Emitted after the box, so this icon takes the row's last position.
        Icon(imageVector = chevronRight_24, contentDescription = "Heart")
    }
}
