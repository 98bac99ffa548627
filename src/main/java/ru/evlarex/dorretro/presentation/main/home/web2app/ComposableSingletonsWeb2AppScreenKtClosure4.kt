package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composer
import composehelper.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

/**
 * Renders the same Promo content as the previous variant but remembers different
 * BannerStateFactory callbacks, 28 and 29.
 */
internal class ComposableSingletonsWeb2AppScreenKtClosure4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Render unless the composer reports nothing changed and skipping is allowed
        if ((changed and 3) != 2 || !composer.skipping) {
            val promo = Web2AppState.Promo("После проверки отзыва начислим <span class=\"yellow-600\">100 баллов</span>", listOf("Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200, 27, "Удваиваем баллы за первую запись в клинику", listOf("Выберите врача или клинику с онлайн-записью", "Запишитесь на приём через МедСервис", "Прикрепите чек из клиники после визита"))
            composer.N(1849434622)
            var actionValue = composer.rememberedValue()
            // On the first pass the slot is empty, so the callback is built and stored. Later
            // passes read the stored one.
            if (actionValue === Composer.Empty) {
                actionValue = BannerStateFactory(28)
                composer.updateRememberedValue(actionValue)
            }
            val onActionClick = actionValue as () -> Unit
            // The dismiss slot comes next in the same group, so its read has to stay after the
            // action read.
            var dismissValue = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (dismissValue === Composer.Empty) {
                dismissValue = BannerStateFactory(29)
                composer.updateRememberedValue(dismissValue)
            }
            composer.H()
            // The screen gets the promo state and both remembered callbacks, each cast to () ->
            // Unit.
            Web2AppScreen(promo, onActionClick, dismissValue as () -> Unit, SentryModifier.a("<anonymous>"), composer, 432, 8)
            return
        }
        composer.skipToGroupEnd()
    }
}
