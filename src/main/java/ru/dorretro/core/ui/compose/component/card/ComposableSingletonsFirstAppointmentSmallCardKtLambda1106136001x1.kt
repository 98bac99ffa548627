package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Preview of the small card with fixed sample texts filling the full width.
 */
internal class ComposableSingletonsFirstAppointmentSmallCardKtLambda1106136001x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The fourth text is an empty string; the nulls leave the remaining optional
            // parameters at their defaults.
            FirstAppointmentSmallCardKt.FirstAppointmentSmallCard(
                "Осталось: 27 дней",
                "Вернем 500 ₽ за первую запись!",
                "Подробнее",
                "",
                SizeKt.d(Modifier, 1.0f),
                null,
                null,
                null,
                composer,
                28086,
                224
            )
        }
    }
}
