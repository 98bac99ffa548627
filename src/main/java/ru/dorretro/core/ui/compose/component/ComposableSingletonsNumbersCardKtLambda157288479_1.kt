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
            // Only this card is weighted, so it takes the width left after the second card and the
            // 8dp gap.
            NumbersCard(
                modifier = Modifier.weight(1f),
                rating = "4.9",
                itemStat = "рейтинг приложения",
                imageRes = UiImage.NetworkImage("")
            )
            // With no weight, this card is measured first at its content width.
            NumbersCard(
                modifier = Modifier,
                rating = "70 592+",
                itemStat = "консультаций проведено",
                imageRes = UiImage.NetworkImage("")
            )
        }
    }
}
