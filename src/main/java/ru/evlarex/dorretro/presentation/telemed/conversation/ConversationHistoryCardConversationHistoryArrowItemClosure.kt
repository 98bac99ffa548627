package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

// Content of ConversationHistoryArrowItem: the arrow icon, shown only when showArrow is set.
internal class ConversationHistoryCardConversationHistoryArrowItemClosure(
    val showArrow: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2, nothing this lambda reads has changed, so if
        // the composer allows skipping, the whole group is skipped.
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else if (showArrow) {
            // Painter resource shared with the arrow in the conclusion item, so both arrows look
            // the same.
            val obj = PainterResources_androidKt.a(2131231028, 0, composer)
            val tint =
                NpTheme.getColors(
                    composer,
                ).iconTint
            // The Sentry tag names the parent composable, and the test tag lets UI tests find the
            // icon.
            val modifier =
                androidx.compose.material3.c.g(
                    Modifier.sentryTag(
                        "ConversationHistoryArrowItem",
                    ) as ModifierNodeElement<*>,
                    TestTagKt.a(Modifier.Companion, "ArrowIcon"),
                )
            // The null description leaves the icon without an accessibility label.
            IconKt.a(obj, null, modifier, tint, composer, 432, 0)
        }
    }
}
