package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composer
import composehelper.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.main.home.BannerStateFactory
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

/**
 * Renders the web2app screen with a fixed Common state, and fixed action and dismiss callbacks are
 * remembered so recompositions keep the same instances.
 */
internal class ComposableSingletonsWeb2AppScreenKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Render unless the composer reports nothing changed and skipping is allowed
        if ((changed and 3) != 2 || !composer.skipping) {
            val common = Web2AppState.Common(200, "Начислили приветственные баллы", "Записаться", listOf("Ура! Вы получили <span class=\"yellow-600 title-2\">100 баллов</span> за первый отзыв и установку приложения.", "Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."))
            composer.N(1849434622)
            var actionValue = composer.rememberedValue()
            // Composer.Empty marks a slot never written, so the callback is built once and stored.
            // Later passes reuse it.
            if (actionValue === Composer.Empty) {
                actionValue = BannerStateFactory(22)
                composer.updateRememberedValue(actionValue)
            }
            val onActionClick = actionValue as () -> Unit
            // The dismiss callback takes the next remembered slot after the action one, so the
            // order of the two reads must not change.
            var dismissValue = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (dismissValue === Composer.Empty) {
                dismissValue = BannerStateFactory(23)
                composer.updateRememberedValue(dismissValue)
            }
            composer.H()
            // Both callbacks come back from the slot table untyped and are cast to () -> Unit
            // here.
            Web2AppScreen(common, onActionClick, dismissValue as () -> Unit, SentryModifier.a("<anonymous>"), composer, 432, 8)
            return
        }
        composer.skipToGroupEnd()
    }
}
