package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview of the small card with fixed sample texts filling the full width.
 */
internal class ComposableSingletonsFirstAppointmentSmallCardKtLambda1106136001x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fourth text is an empty string; the remaining optional parameters keep their
        // defaults.
        FirstAppointmentSmallCard(
            "Осталось: 27 дней",
            "Вернем 500 ₽ за первую запись!",
            "Подробнее",
            "",
            Modifier.fillMaxWidth(1.0f),
        )
    }
}
