/*
 * Renders the body of a tooltip as a composable function object: a full-width column with a
 * centered message from a string resource id, followed by a bordered button. The object captures a
 * coroutine scope and a tooltip state when it is built. A click does not touch the tooltip
 * directly; it hands the tooltip state to a separate suspend function object and launches that
 * object in the captured scope.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

// Tooltip content: centered message text and a button that launches the tooltip action
internal class DiaryTabsScreenNotificationIconWithTooltipClosure(
    val stringResId: Int,
    val scope: CoroutineScope,
    val tooltipState: TooltipState,
) : @Composable () -> Unit {
    /**
     * Reads the string resource on every composition, so the object holds only the resource id and
     * not the text.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Applies its own padding inside the column's padding, so the two insets add up around
            // the message.
            Text(
                text = stringResource(stringResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                textAlign = TextAlign.Center,
                style = NpTheme.typography.tooltipText,
            )
            // onClick stays synchronous by launching a new coroutine in the captured scope; that
            // coroutine calls show() on the captured tooltip state.
            NpBorderedButton(
                onClick = {
                    scope.launch(block = DiaryTabsScreenNotificationIconWithTooltipClosure1x1x1x1x1(tooltipState))
                },
                modifier = Modifier.heightIn(min = 32.dp),
                shape = RoundedCornerShape(12.dp),
                colors = NpButtonDefaults.borderedButtonColors(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                content = rowTextLambda,
            )
        }
    }
}
