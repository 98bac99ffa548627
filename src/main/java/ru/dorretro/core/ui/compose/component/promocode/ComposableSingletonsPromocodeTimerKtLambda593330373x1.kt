/*
 * Renders PromocodeTimer with a fixed countdown built from three fives, a fixed Russian headline
 * and 16 dp padding, as a parameterless composable.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.TimerCountdown

internal class ComposableSingletonsPromocodeTimerKtLambda593330373x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PromocodeTimer(
            TimerCountdown(5, 5, 5),
            "Скидка 70% на годовой тариф!",
            Modifier.padding(16.dp),
        )
    }
}
