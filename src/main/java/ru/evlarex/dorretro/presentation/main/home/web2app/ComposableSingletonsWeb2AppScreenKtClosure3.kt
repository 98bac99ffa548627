package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composer
import composehelper.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

/**
 * Renders a Promo variant whose title holds inline span markup and whose text is a single
 * paragraph.
 */
internal class ComposableSingletonsWeb2AppScreenKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Render unless the composer reports nothing changed and skipping is allowed
        if ((changed and 3) != 2 || !composer.skipping) {
            // The title string embeds a span tag, so it has to stay well formed for whatever
            // renders it.
            val promo = Web2AppState.Promo("После проверки отзыва начислим <span class=\"yellow-600\">100 баллов</span>", listOf("Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."), "Записаться", 200, 27, "Удваиваем баллы за первую запись в клинику", listOf("Выберите врача или клинику с онлайн-записью", "Запишитесь на приём через МедСервис", "Прикрепите чек из клиники после визита"))
            composer.N(1849434622)
            var actionValue = composer.rememberedValue()
            // Callbacks are created only when the slot is empty, keeping one instance across
            // recompositions.
            if (actionValue === Composer.Empty) {
                actionValue = BannerStateFactory(26)
                composer.updateRememberedValue(actionValue)
            }
            val onActionClick = actionValue as () -> Unit
            // This slot must be read after the action slot. Slots are positional within the group
            // opened above.
            var dismissValue = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (dismissValue === Composer.Empty) {
                dismissValue = BannerStateFactory(27)
                composer.updateRememberedValue(dismissValue)
            }
            composer.H()
            // Both callbacks are cast back from the untyped remembered values before the call.
            Web2AppScreen(promo, onActionClick, dismissValue as () -> Unit, SentryModifier.a("<anonymous>"), composer, 432, 8)
            return
        }
        composer.skipToGroupEnd()
    }
}
