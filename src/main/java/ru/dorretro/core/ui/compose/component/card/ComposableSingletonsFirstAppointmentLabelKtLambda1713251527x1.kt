package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

/**
 * Preview of the label with a 16 dp padding and a remembered click handler.
 */
internal class ComposableSingletonsFirstAppointmentLabelKtLambda1713251527x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // Обработчик нажатия запоминается между рекомпозициями
            composer.N(1849434622)
            // The sentinel compared against marks an empty slot; only then is a new handler
            // created and stored, so it stays the same object across recompositions.
            var remembered = composer.y()
            if (remembered === Composer.Companion.a) {
                remembered = AuthActionHandler(8)
                composer.q(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>?
            composer.H()
            FirstAppointmentLabelKt.FirstAppointmentLabel(54, 0, composer, PaddingKt.f(Modifier, 16f), onClick)
        }
    }
}
