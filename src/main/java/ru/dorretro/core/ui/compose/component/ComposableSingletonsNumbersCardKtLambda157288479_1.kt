/*
 * Holds a composable lambda that lays out two NumbersCard items side by side in a padded Row, with
 * an 8 dp gap between them and both centred vertically.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.UiImage

internal object ComposableSingletonsNumbersCardKtLambda157288479_1 {
    @JvmField
    val numbersCardsPreview: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes this card take whatever width is left once the unweighted second
            // card and the 8 dp gap are measured.
            NumbersCard(
                modifier = Modifier.weight(1f),
                title = "4.9",
                subtitle = "рейтинг приложения",
                icon = UiImage.NetworkImage("")
            )
            // With a plain Modifier, this card is measured at its own content width first, and the
            // first card then fills the remaining width.
            NumbersCard(
                modifier = Modifier,
                title = "70 592+",
                subtitle = "консультаций проведено",
                icon = UiImage.NetworkImage("")
            )
        }
    }
}
