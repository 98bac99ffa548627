package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composer
import composehelper.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

/**
 * Renders the screen with a Promo state that carries the welcome text plus a three-step list for
 * the doubled-points offer.
 */
internal class ComposableSingletonsWeb2AppScreenKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Render unless the composer reports nothing changed and skipping is allowed
        if ((changed and 3) != 2 || !composer.skipping) {
            // Promo takes its fields in a different order than Common: title, paragraphs, button
            // text, then the two numbers, then the offer heading and its steps.
            val promo = Web2AppState.Promo("Начислили приветственные баллы", listOf("Ура! Вы получили <span class=\"yellow-600 title-2\">100 баллов</span> за первый отзыв и установку приложения.", "Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200, 27, "Удваиваем баллы за первую запись в клинику", listOf("Выберите врача или клинику с онлайн-записью", "Запишитесь на приём через МедСервис", "Прикрепите чек из клиники после визита"))
            composer.N(1849434622)
            var actionValue = composer.rememberedValue()
            // An empty slot means first composition, so the action callback is created once and
            // kept for later passes.
            if (actionValue === Composer.Empty) {
                actionValue = BannerStateFactory(24)
                composer.updateRememberedValue(actionValue)
            }
            val onActionClick = actionValue as () -> Unit
            // The dismiss slot is read right after the action slot. Swapping the reads would hand
            // each callback the other's stored value.
            var dismissValue = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (dismissValue === Composer.Empty) {
                dismissValue = BannerStateFactory(25)
                composer.updateRememberedValue(dismissValue)
            }
            composer.H()
            // Remembered values are untyped, so the dismiss callback is cast to () -> Unit here.
            Web2AppScreen(promo, onActionClick, dismissValue as () -> Unit, SentryModifier.a("<anonymous>"), composer, 432, 8)
            return
        }
        composer.skipToGroupEnd()
    }
}
