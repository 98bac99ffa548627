/*
 * Provides a composable body that draws ServiceCard 167 dp wide inside 16 dp padding, with a long
 * sample title, null as the second argument, a count of 1000 and a click callback from
 * AuthActionHandler(9).
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

internal class ComposableSingletonsServiceCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(16.dp).width(167.dp)
        // Typed Int? because this slot also accepts null, as the sibling ServiceCard body passes
        // there.
        val countAppointment: Int? = 1000
        // Обработчик нажатия запоминается между рекомпозициями
        val onClick: () -> Unit = remember { AuthActionHandler(9) }
        ServiceCard(
            "Название услуги в две или даже три строки",
            null,
            countAppointment,
            modifier,
            onClick,
        )
    }
}
