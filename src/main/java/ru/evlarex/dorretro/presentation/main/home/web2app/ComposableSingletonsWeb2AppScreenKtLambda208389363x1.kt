/*
 * Renders Web2AppScreen with a Common state that carries the short heading used in the Promo
 * classes, without the promo fields. The callbacks come from Web2AppClickAction(0) and
 * Web2AppClickAction(1) instead of BannerStateFactory.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

internal class ComposableSingletonsWeb2AppScreenKtLambda208389363x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val common = Web2AppState.Common("После проверки отзыва начислим <span class=\"yellow-600\">100 баллов</span>", listOf("Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200)
        // Both callbacks are remembered, so they are created once on the first composition and
        // kept for later passes.
        val onActionClick = remember { Web2AppClickAction(0) } as () -> Unit
        val onDismiss = remember { Web2AppClickAction(1) } as () -> Unit
        // The same "<anonymous>" Sentry tag is applied as in the other classes, so all their
        // screens share one label.
        Web2AppScreen(common, onActionClick, onDismiss, Modifier.sentryTag("<anonymous>"))
    }
}
