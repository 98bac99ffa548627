/*
 * Renders the body of a single concierge chat bubble for whichever status it is given. A hidden
 * status draws nothing, a loading status draws a typing indicator, and a content status draws the
 * message text with a small clock time in the bottom end corner. The instance holds the message,
 * and the caller supplies the animated content scope and the status on each invocation.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.core.ui.compose.component.AnimatedTypingIndicator
import ru.dorretro.feature.inapp.concierge.model.ConciergeMessageUiModel
import ru.evlarex.dorretro.R

internal class MessageFromConciergeScreenConciergeMessageBubbleClosure2(
    private val message: ConciergeMessageUiModel,
) : @Composable (AnimatedContentScope, ConciergeMessageStatus) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, type: ConciergeMessageStatus) {
        // The status picks which of the three layouts is composed, so changing the status swaps
        // the bubble's body.
        when (type) {
            ConciergeMessageStatus.Hidden -> Unit
            ConciergeMessageStatus.Loading -> {
                // Size is applied before padding, so the indicator is drawn inside 64 minus 32 by
                // 45 minus 32, which is 32 by 13 dp.
                AnimatedTypingIndicator(
                    modifier =
                        Modifier
                            .size(width = 64.dp, height = 45.dp)
                            .padding(all = 16.dp),
                )
            }

            ConciergeMessageStatus.Content -> {
                // BottomEnd alignment places the time stamp over the bottom end corner of the
                // text, in the space the text leaves free.
                Box(
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // The 46 dp end padding keeps the message text clear of the time stamp that
                    // shares this box.
                    AccurateWidthText(
                        modifier =
                            Modifier.padding(
                                start = 16.dp,
                                end = 46.dp,
                                top = 12.dp,
                                bottom = 12.dp,
                            ),
                        text = message.text,
                        textAppearance = R.style.TextAppearance_App_Body2_Primary_HTML,
                        color = NpTheme.colors.textSecondary,
                    )
                    // Because of remember, the time is read once, when this slot first composes,
                    // and it does not change when the bubble recomposes later.
                    val currentHour =
                        remember {
                            DateTimeFormatUtils.formatTime(AppDateTime.now())
                        }

                    Text(
                        text = currentHour,
                        style = NpTheme.typography.bodyXs,
                        color = NpTheme.colors.textTertiary,
                        modifier =
                            Modifier.padding(
                                bottom = 8.dp,
                                end = 12.dp,
                            ),
                    )
                }
            }
        }
    }
}
