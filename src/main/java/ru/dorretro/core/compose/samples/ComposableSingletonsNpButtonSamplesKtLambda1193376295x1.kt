/*
 * Fills a large button: a weighted box centres a heart icon beside a short label, and a chevron
 * icon sits after it at the row's end. invoke emits both children into the caller's RowScope.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.icons.outlined.heart24

/**
 * Контент LargeNpButton: иконка и текст по центру, шеврон у края.
 */
internal object ComposableSingletonsNpButtonSamplesKtLambda1193376295x1 : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Modifier.weight is a RowScope member, reached via with(scope); weight 1f hands this box
        // the width left over after the chevron, so the chevron stays at the edge.
        Box(
            modifier = with(scope) { Modifier.weight(1f) },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    heart24,
                    contentDescription = "Heart",
                )
                Text(
                    text = "Кнопка",
                )
            }
        }
        Icon(
            chevronRight_24,
            contentDescription = "Heart",
        )
    }
}
