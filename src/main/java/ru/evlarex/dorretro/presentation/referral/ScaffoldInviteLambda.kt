/*
 * Builds the bottom invite bar: a remembered reference to listener.onInviteClick is handed to
 * InviteButton together with a Sentry-tagged, padded modifier.
 */
package ru.evlarex.dorretro.presentation.referral

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlin.reflect.KFunction
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener

// Нижняя панель с кнопкой «Пригласить».
internal class ScaffoldInviteLambda(
    val listener: ReferralProgramListener,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The group brackets the remember call so that its slot stays in the same position on
            // every composition.
            composer.startReplaceGroup(5004770)
            val inviteListener = listener
            val listenerChanged = composer.changed(inviteListener)
            var onInviteClick = composer.rememberedValue()
            // The reference is rebuilt only on first composition, when rememberedValue returns
            // Composer.Empty, or when the listener instance changes; otherwise the stored
            // reference is reused, which keeps the button's callback stable.
            if (listenerChanged || onInviteClick === Composer.Empty) {
                onInviteClick = inviteListener::onInviteClick
                composer.updateRememberedValue(onInviteClick)
            }
            val inviteClick = onInviteClick as KFunction<*>
            composer.endReplaceGroup()
            val onClick = inviteClick as () -> Unit
            val companion = Modifier
            val tagModifier = Modifier.sentryTag("ReferralProgramScaffold")
            val paddingModifier = PaddingKt.h(16f, 0.0f, 2, companion)
            ReferralProgramScreenKt.InviteButton(
                onClick,
                androidx.compose.material3.c.g(tagModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                48,
            )
        }
    }
}
