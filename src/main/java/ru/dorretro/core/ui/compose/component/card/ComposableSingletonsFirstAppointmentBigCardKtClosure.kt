package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsFirstAppointmentBigCardKtClosure : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Uses fixed sample texts only. fillMaxWidth stretches the card to the full width of its
        // parent.
        FirstAppointmentBigCard(
            headerText = "Осталось: 27 дней",
            labelText = "Вернем 500 рублей за первую запись!",
            actionLabelText = "Подробнее",
            imageUrl = "",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
