/*
 * Draws a row of equal-width squares, one per entry in values, with each entry's number above its
 * square and a single caption line below the row. A square counts as selected when its key is at
 * most selectedValue. Its colour comes from the PickableScaleColors state, built from its index,
 * the entry count and the selected entry's index. Tapping a square hands its key to
 * onValueSelected. No selection is held here, so the scale changes only when the caller passes a
 * new selectedValue.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * modifier has no default and styles the outer column; label is the caption shown while
 * selectedValue matches no entry.
 */
@Composable
fun PickableScale(
    selectedValue: Int?,
    onValueSelected: ((Int) -> Unit)?,
    values: List<Pair<Int, String>>,
    modifier: Modifier,
    pickableScaleColors: PickableScaleColors = DefaultPickableScaleColors(
        startColor = NpTheme.colors.scaleFilled,
        endColor = NpTheme.colors.scaleAccent,
        uncheckedColor = NpTheme.colors.scaleEmpty
    ),
    label: String = stringResource(R.string.npui_pickable_scale_placeholder)
) {
    // Index of the entry whose key equals selectedValue, or -1 if selectedValue is null or absent:
    // keys 1 to 5 with selectedValue 3 give 2, and selectedValue 0 gives -1.
    val currentSelectedIndex = values.indexOfFirst { it.first == selectedValue }
    val selectedValueIndex = values.indexOfFirst { it.first == selectedValue }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The caption half of the pair is ignored here; it only feeds the line under the row.
            values.forEachIndexed { index, (value, _) ->
                // Squares up to and including the selected value are filled
                val isSelected = selectedValue != null && value <= selectedValue

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = value.toString(),
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.body
                    )

                    // This is a delegated State read, so a new colour in that state recomposes
                    // this square.
                    val backgroundColor by pickableScaleColors.scaleColorState(
                        index = index,
                        count = values.size,
                        selectedIndex = currentSelectedIndex,
                        isSelected = isSelected,
                    )

                    // With a single entry the first branch wins, so that lone square rounds only
                    // its start corners.
                    val elementShape = when (index) {
                        0 -> RoundedCornerShape(
                            topStart = 8.dp,
                            bottomStart = 8.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp
                        )

                        values.size - 1 -> RoundedCornerShape(
                            topStart = 0.dp,
                            bottomStart = 0.dp,
                            topEnd = 8.dp,
                            bottomEnd = 8.dp
                        )

                        else -> RectangleShape
                    }

                    CompositionLocalProvider(LocalContentColor provides backgroundColor) {
                        // Clip sits after background and before clickable, so the press indication
                        // is cut to the same shape.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = backgroundColor,
                                    shape = elementShape
                                )
                                .clip(shape = elementShape)
                                .height(40.dp)
                                .fillMaxWidth()
                                .clickable(enabled = onValueSelected != null) {
                                    // Sends the entry's key, not its index; with a null callback
                                    // the click is disabled.
                                    onValueSelected?.invoke(value)
                                },
                        )
                    }
                }
            }
        }
        // Recomputed only when values or selectedValue change; it is empty when no key matches,
        // but the placeholder is shown then anyway.
        val selectedLabel = remember(values, selectedValue) {
            values.firstOrNull { it.first == selectedValue }?.second.orEmpty()
        }
        // The hint is shown until a value is picked, then the picked value's caption
        Text(
            text = if (selectedValueIndex == -1) label else selectedLabel,
            style = NpTheme.typography.body,
            color = if (selectedValueIndex == -1) NpTheme.colors.textSecondary else NpTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )

    }
}
