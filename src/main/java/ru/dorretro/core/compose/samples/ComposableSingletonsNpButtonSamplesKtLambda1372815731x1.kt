/*
 * Fills a medium button: heart icon, 8dp spacer, then label, each emitted in turn into the
 * caller's row. The RowScope parameter goes unused, so spacing and alignment come only from the
 * spacer and the row itself.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.heart24

/**
 * Контент MediumNpButton: иконка, отступ и текст.
 */
internal object ComposableSingletonsNpButtonSamplesKtLambda1372815731x1 : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            heart24,
            contentDescription = "Heart",
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "Кнопка",
        )
    }
}
