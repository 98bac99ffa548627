/*
 * Fills a large button with long-label content: a weighted box centres a heart icon next to the
 * label, and a chevron icon follows at the row's end. Both children go straight into the caller's
 * RowScope, so that row decides how they are placed against each other.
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
 * Контент LargeNpButton с длинным текстом: иконка и текст по центру, шеврон у края.
 */
internal object ComposableSingletonsNpButtonSamplesKtLambda1125152954x1 : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Modifier.weight exists only in RowScope, hence with(scope); weight 1f gives this box all
        // the width left after the chevron is measured, which pins the chevron to the end.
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
                // Non-breaking spaces keep the final three words together when the label wraps
                // inside the weighted box.
                Text(
                    text = "Кнопка с длинным текстом\u00a0в\u00a02\u00a0строки",
                )
            }
        }
        Icon(
            chevronRight_24,
            contentDescription = "Heart",
        )
    }
}
