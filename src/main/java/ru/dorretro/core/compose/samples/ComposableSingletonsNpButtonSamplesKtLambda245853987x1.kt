package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.icons.outlined.heart24

internal object ComposableSingletonsNpButtonSamplesKtLambda245853987x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Box taking the remaining width of the button row
        Box(
            modifier = with(scope) { Modifier.weight(1.0F, true) },
            contentAlignment = Alignment.Center,
        ) {
            // Row with the icon and the label inside the box; the row spaces its children 8
            // apart through its arrangement, so no Spacer sits between icon and text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(heart24, "Heart")
                Text("Кнопка")
            }
        }
        // The chevron is emitted after the Box closes, so it becomes a sibling in the outer
        // row, pinned to the end by the Box weight.
        Icon(chevronRight_24, "Heart")
    }
}
