package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.dorretro.core.compose.theme.NpTheme

// Trailing content of the conclusion item: conclusion status, spacer and arrow icon.
internal class ConversationHistoryCardBodyContent(
    val conversation: ConversationUiModel,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Same skip check as the other content lambdas: the group is skipped when changed marks
        // the inputs unchanged and skipping is allowed.
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The replaceable group wrapping the conditional status keeps slot positions stable
            // whether or not the status is emitted; it must close before the spacer.
            composer.N(-2064786719)
            // The conclusion status is shown only for doctor-operator conversations.
            if (conversation.doctorOperator) {
                ConversationConclusionStatus(
                    conversation,
                    Modifier.sentryTag("ConversationHistoryCard"),
                    composer,
                    0,
                )
            }
            composer.H()
            // The 4-unit spacer is always emitted, even when neither the status nor the arrow is
            // shown.
            SpacerKt.a(
                composer,
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("ConversationHistoryCard") as ModifierNodeElement<*>,
                    SizeKt.s(Modifier.Companion, 4f),
                ),
            )
            // The arrow appears only when a conclusion exists, which signals that the item leads
            // somewhere.
            if (conversation.hasConclusion) {
                val obj2 = PainterResources_androidKt.a(2131231028, 0, composer)
                val tint =
                    NpTheme.getColors(
                        composer,
                    ).iconTint
                val modifier =
                    androidx.compose.material3.c.g(
                        Modifier.sentryTag("ConversationHistoryCard") as ModifierNodeElement<*>,
                        TestTagKt.a(Modifier.Companion, "ArrowIcon"),
                    )
                IconKt.a(obj2, null, modifier, tint, composer, 432, 0)
            }
        }
    }
}
