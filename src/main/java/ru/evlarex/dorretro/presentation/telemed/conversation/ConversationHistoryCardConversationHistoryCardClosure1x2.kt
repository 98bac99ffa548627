package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

// Chat history item of ConversationHistoryCard (a ConversationHistoryArrowItem).
internal class ConversationHistoryCardConversationHistoryCardClosure1x2(
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // This icon and string are separate resources from the conclusion item's, so the two
            // rows differ.
            val obj = PainterResources_androidKt.a(2131231123, 0, composer)
            val d = StringResources_androidKt.d(composer, 2132017903)
            val modifier =
                androidx.compose.material3.c.g(
                    Modifier.sentryTag(
                        "ConversationHistoryCard",
                    ) as ModifierNodeElement<*>,
                    TestTagKt.a(Modifier.Companion, "ChatHistoryItem"),
                )
            // Both flags are passed as false, so this item never shows the arrow and uses the
            // other default behaviour for the second flag.
            ConversationHistoryArrowItem(obj, d, onClick, modifier, false, false, composer, 3072, 48)
        }
    }
}
