/*
 * Renders one sample AbandonedCard from fixed data: a RECEPTION-type card with fixed Russian
 * texts, a click handler that does nothing and 16 dp padding on every side, wrapped in a function
 * object that callers invoke with no arguments.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardType

internal class ComposableSingletonsAbandonedCardKtClosure : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The inner model is built from positional arguments, so their order must match the
        // AbandonedCard model's constructor; the last two are null.
        AbandonedCard(
            card = AbandonedCard(
                AbandonedCardType.RECEPTION,
                "Незавершенная запись",
                "",
                "Клиника Радуга",
                "МРТ головного мозга  •  4 000 ₽",
                "Вернуться к записи",
                null,
                null
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
