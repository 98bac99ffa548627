package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Preview of the promo card with fixed sample texts filling the full width.
 */
internal class ComposableSingletonsMorePointsPromoCardKtLambda119730563x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            MorePointsPromoCardKt.MorePointsPromoCard(
                "Осталось: 27 дней",
                "Удваиваем баллы за первую запись!",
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
