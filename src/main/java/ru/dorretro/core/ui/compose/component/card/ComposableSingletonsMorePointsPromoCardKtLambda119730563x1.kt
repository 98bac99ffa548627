/*
 * Provides a composable body that draws MorePointsPromoCard at full width with three sample texts
 * and an empty fourth text, leaving any remaining parameters at their defaults.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsMorePointsPromoCardKtLambda119730563x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MorePointsPromoCard(
            "Осталось: 27 дней",
            "Удваиваем баллы за первую запись!",
            "Подробнее",
            "",
            Modifier.fillMaxWidth(1.0f),
        )
    }
}
