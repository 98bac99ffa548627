package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

// Conclusion item of ConversationHistoryCard (ConversationHistoryItem with trailing content).
internal class ConversationHistoryCardConversationHistoryCardClosure1x1(
    val conversation: ConversationUiModel,
    val showConclusion: Boolean,
    val onConclusionClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            val obj = PainterResources_androidKt.a(2131231124, 0, composer)
            val d = StringResources_androidKt.d(composer, 2132017904)
            // autoClose holds only for a closed conversation that has a conclusion; an open
            // conversation with a conclusion gives false.
            val autoClose = conversation.hasConclusion && conversation.status == ConversationStatus.CLOSED
            var modifier =
                androidx.compose.material3.c.g(
                    Modifier.sentryTag(
                        "ConversationHistoryCard",
                    ) as ModifierNodeElement<*>,
                    if (showConclusion) {
                        SizeKt.h(
                            58f,
                            0.0f,
                            2,
                            TestTagKt.a(
                                Modifier.Companion,
                                "ConclusionItem",
                            ),
                        )
                    } else {
                        Modifier.Companion
                    },
                )
            // The trailing content is wrapped as a restartable composable lambda with a fixed key,
            // so it keeps its identity between recompositions.
            val composableLambdaImpl =
                ComposableLambdaKt.c(
                    55951912,
                    true,
                    ConversationHistoryCardBodyContent(conversation),
                    composer,
                )
            // The click callback is passed as given; whether the item reacts to it is decided
            // inside ConversationHistoryItem.
            ConversationHistoryItem(
                obj,
                d,
                onConclusionClick,
                modifier,
                conversation.doctorOperator,
                autoClose,
                composableLambdaImpl,
                composer,
                1572864,
                0,
            )
        }
    }
}
