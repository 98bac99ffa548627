/*
 * Provides the body of the arrow item as a composable function object that holds only the
 * showArrow flag. When the flag is false, invoke emits nothing and the slot takes no space.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

// Content of ConversationHistoryArrowItem: the arrow icon, shown only when showArrow is set.
internal class ConversationHistoryCardConversationHistoryArrowItemClosure(
    val showArrow: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showArrow) {
            val painter = painterResource(R.drawable.ic_chevron_right_small)
            val tint = NpTheme.colors.iconTint
            val modifier =
                Modifier.sentryTag("ConversationHistoryArrowItem")
                    .then(Modifier.testTag("ArrowIcon"))
            // The content description is null, so the arrow is treated as decorative; its tint is
            // the theme's iconTint.
            Icon(painter, null, modifier, tint)
        }
    }
}
