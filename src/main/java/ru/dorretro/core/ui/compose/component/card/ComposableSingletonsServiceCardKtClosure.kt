package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

/**
 * Preview of the service card with an appointment count and a remembered click handler.
 */
internal class ComposableSingletonsServiceCardKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // 16 dp padding first, then a width of 167 dp, so the card itself is 167 dp wide
            // inside the padding.
            val modifier = SizeKt.s(PaddingKt.f(Modifier, 16f), 167f)
            // A large sample count checks how the card lays out a four-digit number.
            val countAppointment: Int? = 1000
            // Обработчик нажатия запоминается между рекомпозициями
            composer.N(1849434622)
            // A handler is created only when the slot is empty, keeping one instance across
            // recompositions.
            var remembered = composer.y()
            if (remembered === Composer.Companion.a) {
                remembered = AuthActionHandler(9)
                composer.q(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>?
            composer.H()
            ServiceCardKt.ServiceCard(
                "Название услуги в две или даже три строки",
                null,
                countAppointment,
                modifier,
                onClick,
                composer,
                28086,
                0
            )
        }
    }
}
