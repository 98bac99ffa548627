package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.runtime.Composer
import composehelper.RememberHelper
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

/**
 * Renders a Common state with the pending-review title, using Web2AppClickAction instances as the
 * action and dismiss callbacks.
 */
internal class ComposableSingletonsWeb2AppScreenKtLambda208389363x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Render unless the composer reports nothing changed and skipping is allowed
        if ((changed and 3) != 2 || !composer.skipping) {
            val common = Web2AppState.Common(200, "После проверки отзыва начислим <span class=\"yellow-600\">100 баллов</span>", "Записаться", listOf("Копите баллы и обменивайте их на сертификаты OZON или\u00a0МедСервис+."))
            composer.N(1849434622)
            val rememberedAction = composer.rememberedValue()
            var actionValue = rememberedAction
            // The fresh instance is stored and also used directly, so the first composition does
            // not need a second read.
            if (rememberedAction === Composer.Empty) {
                val web2AppClickAction = Web2AppClickAction(0)
                composer.updateRememberedValue(web2AppClickAction)
                actionValue = web2AppClickAction
            }
            val onActionClick = actionValue as () -> Unit
            // This slot is positional and follows the action slot, so the order of the two reads
            // must stay fixed.
            val rememberedDismiss = RememberHelper.nextRememberedValue(composer, 1849434622)
            var dismissValue = rememberedDismiss
            if (rememberedDismiss === Composer.Empty) {
                // Argument 1 selects the dismiss callback, while argument 0 above selects the
                // action callback.
                val web2AppClickAction2 = Web2AppClickAction(1)
                composer.updateRememberedValue(web2AppClickAction2)
                dismissValue = web2AppClickAction2
            }
            val onDismiss = dismissValue as () -> Unit
            composer.H()
            Web2AppScreen(common, onActionClick, onDismiss, SentryModifier.a("<anonymous>"), composer, 432, 8)
            return
        }
        composer.skipToGroupEnd()
    }
}
