/*
 * Renders Web2AppScreen with a fixed Common state and two remembered callbacks. It is a class
 * usable wherever a composable no-argument lambda is expected, and each call draws the same
 * content.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

internal class ComposableSingletonsWeb2AppScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val common = Web2AppState.Common("Начислили приветственные баллы", listOf("Ура! Вы получили <span class=\"yellow-600 title-2\">100 баллов</span> за первый отзыв и установку приложения.", "Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200)
        // Both callbacks are remembered, so they are created once on the first composition and
        // kept for later passes.
        val onActionClick = remember { BannerStateFactory(22) } as () -> Unit
        val onDismiss = remember { BannerStateFactory(23) } as () -> Unit
        // sentryTag labels the root modifier "<anonymous>" for Sentry's Compose instrumentation.
        Web2AppScreen(common, onActionClick, onDismiss, Modifier.sentryTag("<anonymous>"))
    }
}
