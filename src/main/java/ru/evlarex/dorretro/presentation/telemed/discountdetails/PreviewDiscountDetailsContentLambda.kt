/*
 * Feeds the preview's screen call with callbacks from ShareLambdaFactory and ChatLambda. Each
 * callback is stored in the composer's remembered slots on the first composition and read back
 * afterwards. Every recomposition therefore passes the same four instances to
 * PartnerDiscountDetailsScreen, with a null first argument.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.runtime.Composer
import groups.GroupOutlines
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory

internal class PreviewDiscountDetailsContentLambda : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.N(1849434622)
        // On the first composition the slot holds Composer.Empty, so a new callback is created and
        // stored with updateRememberedValue; later passes read the stored one.
        var onBack = composer.rememberedValue()
        val empty = Composer.Empty
        if (onBack === empty) {
            onBack = ShareLambdaFactory(2)
            composer.updateRememberedValue(onBack)
        }
        val onBackAction = onBack as () -> Unit
        // The other three callbacks repeat this read-or-create step in order, so the slot order
        // must stay onBack, primary, secondary, change across compositions.
        var onPrimary = GroupOutlines.nextRememberedValue(composer, 1849434622)
        if (onPrimary === empty) {
            onPrimary = ShareLambdaFactory(3)
            composer.updateRememberedValue(onPrimary)
        }
        val onPrimaryAction = onPrimary as () -> Unit
        var onSecondary = GroupOutlines.nextRememberedValue(composer, 1849434622)
        if (onSecondary === empty) {
            onSecondary = ShareLambdaFactory(4)
            composer.updateRememberedValue(onSecondary)
        }
        val onSecondaryAction = onSecondary as () -> Unit
        var onChange = GroupOutlines.nextRememberedValue(composer, 1849434622)
        if (onChange === empty) {
            onChange = ChatLambda(18)
            composer.updateRememberedValue(onChange)
        }
        val onPromoCodeChange = onChange as (String?) -> Unit
        composer.H()
        PartnerDiscountDetailsScreen(
            null, onBackAction, onPrimaryAction, onSecondaryAction, onPromoCodeChange, composer, 28080
        )
        // The screen call above never returns normally here
        throw NullPointerException()
    }
}
