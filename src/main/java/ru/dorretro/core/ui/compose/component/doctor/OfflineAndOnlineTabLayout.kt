/*
 * Renders a two-tab offline/online switcher over a shared state object, with an underline
 * indicator under each tab and, in the online case, a hint line with one highlighted span.
 * OfflineAndOnlineTabLayout reads the selection from the state, passes it to each TabItem, and
 * routes clicks back to the state's select methods. TabItem stacks its label over a
 * DrawTabIndicator, which animates the indicator color between the active and inactive theme
 * colors.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState

@Composable
fun OfflineAndOnlineTabLayout(
    state: OfflineAndOnlineTabLayoutState,
    modifier: Modifier = Modifier
) {
    // Remembered so the spacing between the two tabs survives recomposition; it starts at 20.dp
    // and is overwritten from each tab's text layout callback.
    val indicatorOffset = remember { mutableStateOf(20.dp) }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(indicatorOffset.value),
            verticalAlignment = Alignment.Top
        ) {
            // Taps go through the no-ripple modifier to the state; the onClick parameter is not a
            // tap handler but runs on every text layout of this tab.
            TabItem(
                text = stringResource(R.string.smart_doctor_home_screen_tab_offline),
                onClick = { indicatorOffset.value = 8.dp },
                selected = !state.isOnlineSelected(),
                modifier = Modifier.clickableNoRipple(onClick = { state.selectOffline() })
            )

            TabItem(
                text = stringResource(R.string.smart_doctor_home_screen_tab_online),
                onClick = { indicatorOffset.value = 9.dp },
                selected = state.isOnlineSelected(),
                modifier = Modifier.clickableNoRipple(onClick = { state.selectOnline() })
            )
        }

        // The hint shows only when online is both available and selected, and animateContentSize
        // smooths the height change as it appears or disappears.
        if (state.isOnlineAvailable && state.isOnlineSelected()) {
            val text = stringResource(R.string.smart_doctor_home_screen_tab_hint_online)
            val highlightText = stringResource(R.string.smart_doctor_home_screen_tab_hint_online_highlight)

            Text(
                text = buildAnnotatedString {
                    append(text)

                    // Only the first occurrence of the highlight string inside the hint gets the
                    // green color.
                    val start = text.indexOf(highlightText)
                    val end = start + highlightText.length

                    addStyle(
                        style = SpanStyle(color = Color(0xFF1BD173)),
                        start = start,
                        end = end,
                    )
                },
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.hint
            )
        }
    }
}

@Composable
fun TabItem(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier
) {
    // IntrinsicSize.Max makes the column as wide as its widest child, the label, so the
    // fillMaxWidth indicator below matches the label width rather than stretching wider.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = text,
            style = if (selected) {
                NpTheme.typography.tabSelected.copy(color = NpTheme.colors.textPrimary)
            } else {
                NpTheme.typography.tabUnselected.copy(color = NpTheme.colors.textSecondary)
            },
            onTextLayout = { onClick.invoke() },
        )

        DrawTabIndicator(
            selected = selected,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun DrawTabIndicator(selected: Boolean, modifier: Modifier) {
    // Switching selection fades the color to the new target instead of changing it at once.
    val selectedIndicatorColor by animateColorAsState(
        targetValue = if (selected) NpTheme.colors.indicatorActive else NpTheme.colors.indicatorInactive,
        label = "Indicator color"
    )

    // A 1.dp radius on a 2.dp-tall bar is half its height, which gives the bar fully rounded ends.
    val cornerRadius = with(LocalDensity.current) { CornerRadius(1.dp.toPx()) }

    Box(
        modifier = modifier
            .height(2.dp)
            .drawBehind {
                // Drawn behind the Box with no size given, so the rounded rectangle fills the
                // 2.dp-high box at whatever width the modifier gives it.
                drawRoundRect(
                    color = selectedIndicatorColor,
                    cornerRadius = cornerRadius
                )
            }
    )
}
