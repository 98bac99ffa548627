/*
 * Fills a medium button with a heart icon, an 8dp spacer and a label, emitted in that order into
 * the caller's row. The RowScope argument is not used, so arrangement and alignment come from that
 * row.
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
internal object ComposableSingletonsNpButtonSamplesKtLambda1312092069x1 : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            heart24,
            contentDescription = "Heart",
        )
        // Sets the 8dp gap between icon and label.
        Spacer(Modifier.size(8.dp))
        Text("Кнопка")
    }
}
