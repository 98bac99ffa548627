package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.dorretro.core.ui.compose.component.RatingStar

// Rating stars of ConversationHistoryCard; a missing rating shows as 0.
internal class ConversationHistoryCardConversationHistoryCardClosure1x4(
    val conversation: ConversationUiModel,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // A null rating is drawn as zero stars rather than hiding the component.
            RatingStar(
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("ConversationHistoryCard") as ModifierNodeElement<*>,
                    TestTagKt.a(Modifier.Companion, "RatingStar"),
                ),
                conversation.rating ?: 0,
                null,
                16f,
                0.0f,
                0,
                true,
                0,
                composer,
                1575942,
                180,
            )
        }
    }
}
