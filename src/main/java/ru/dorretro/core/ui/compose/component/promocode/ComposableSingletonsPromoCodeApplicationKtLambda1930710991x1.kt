/*
 * Renders PromoCodeApplication with a fixed Russian sample message as a parameterless composable
 * that can be stored and invoked later.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsPromoCodeApplicationKtLambda1930710991x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before fillMaxWidth, so the informer fills the width left inside the 16 dp
        // inset.
        PromoCodeApplication(
            "Пересчитали цены с учётом промокода. " +
                    "Скидка 25% действует при первой оплате за покупку 1 месяца. " +
                    "Пожалуйста \uD83E\uDD7A, " +
                    "купи нашу подписку \uD83D\uDE4F",
            Modifier.padding(16.dp).fillMaxWidth(),
        )
    }
}
