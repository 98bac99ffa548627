/*
 * Lays out a button's row content. A weighted box takes the row's free width and centers a heart
 * icon and a label 8 dp apart, and a chevron icon follows the box at the row's end.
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

internal object ComposableSingletonsNpButtonSamplesKtLambda1450637581x1 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // weight(1f) gives the box all width left once the chevron is measured. For example, in a
        // 300 dp row with a 24 dp chevron the box gets 276 dp, and the icon and text sit centered
        // inside it.
        Box(
            modifier = with(scope) { androidx.compose.ui.Modifier.weight(1.0f) },
            contentAlignment = Alignment.Center
        ) {
            // spacedBy puts 8 dp only between neighbouring children, so there is one gap between
            // the icon and the text and none at the ends.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = heart24, contentDescription = "Heart")
                Text("Кнопка")
            }
        }
        // Declared after the weighted box, so it is placed last and sits at the row's trailing
        // end.
        Icon(imageVector = chevronRight_24, contentDescription = "Heart")
    }
}
