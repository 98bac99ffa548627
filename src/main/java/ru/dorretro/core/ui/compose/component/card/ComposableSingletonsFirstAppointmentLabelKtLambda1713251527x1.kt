/*
 * Provides a parameterless composable body that draws FirstAppointmentLabel padded by 16 dp on
 * every side, passing a callback built from AuthActionHandler(8) as its click handler.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

internal class ComposableSingletonsFirstAppointmentLabelKtLambda1713251527x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Обработчик нажатия запоминается между рекомпозициями
        val onClick: () -> Unit = remember { AuthActionHandler(8) }
        FirstAppointmentLabel(Modifier.padding(16.dp), onClick)
    }
}
