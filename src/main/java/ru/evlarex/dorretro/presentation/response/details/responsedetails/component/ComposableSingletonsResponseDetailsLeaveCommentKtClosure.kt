/*
 * Draws ResponseDetailsLeaveComment with two ReferralCallbackFactory callbacks, numbered 8 and 9.
 * Each callback is remembered in its own replace group. The first group closes before the tag
 * modifier is built and the second opens after it, so building the modifier sits between the two
 * stored callbacks.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import ru.evlarex.dorretro.presentation.referral.rules.ReferralCallbackFactory

internal class ComposableSingletonsResponseDetailsLeaveCommentKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first callback is created only when its slot reads Composer.Empty. It is then
            // stored, so every later run gets the same instance.
            composer.startReplaceGroup(1849434622)
            var rememberedFirst: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedFirst === empty) {
                rememberedFirst = ReferralCallbackFactory(8)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function0<*>
            composer.endReplaceGroup()
            val modifier: Modifier = Modifier.sentryTag("<anonymous>")
            // This second group uses the same key and reads its own slot directly through
            // rememberedValue, not through RememberHelper as the other samples do.
            composer.startReplaceGroup(1849434622)
            var rememberedSecond: Any? = composer.rememberedValue()
            if (rememberedSecond === empty) {
                rememberedSecond = ReferralCallbackFactory(9)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function0<*>
            composer.endReplaceGroup()
            // The two callbacks take the second and fifth positions with the tag modifier between
            // them, and the fourth argument is null.
            ResponseDetailsLeaveComment("", firstCallback, modifier, null, secondCallback, composer, 24630, 12)
        }
    }
}
