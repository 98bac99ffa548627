/*
 * Renders Web2AppScreen with a Promo state identical to the one in
 * ComposableSingletonsWeb2AppScreenKtClosure3. Only the BannerStateFactory arguments differ, 28
 * and 29 here, so both classes draw the same content and differ only in the callbacks they hand
 * over.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

internal class ComposableSingletonsWeb2AppScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val promo = Web2AppState.Promo("После проверки отзыва начислим <span class=\"yellow-600\">100 баллов</span>", listOf("Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200, 27, "Удваиваем баллы за первую запись в клинику", listOf("Выберите врача или клинику с онлайн-записью", "Запишитесь на приём через МедСервис", "Прикрепите чек из клиники после визита"))
        // Both callbacks are remembered, so they are created once on the first composition and
        // kept for later passes.
        val onActionClick = remember { BannerStateFactory(28) } as () -> Unit
        // The as cast is checked at runtime: a remembered object that is not a no-argument
        // function makes it throw ClassCastException during composition.
        val onDismiss = remember { BannerStateFactory(29) } as () -> Unit
        Web2AppScreen(promo, onActionClick, onDismiss, Modifier.sentryTag("<anonymous>"))
    }
}
