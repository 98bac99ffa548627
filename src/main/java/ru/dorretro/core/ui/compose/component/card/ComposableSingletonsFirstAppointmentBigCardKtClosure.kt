/*
 * Renders one sample FirstAppointmentBigCard at full width, with fixed Russian texts for the
 * countdown, title and button and a string passed as the image argument.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsFirstAppointmentBigCardKtClosure : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FirstAppointmentBigCard(
            activeTill = "Осталось: 27 дней",
            title = "Вернем 500 рублей за первую запись!",
            button = "Подробнее",
            image = "",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
