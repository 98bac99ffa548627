/*
 * Draws a column with the caller's title first, then one row per recommendation string. Each row
 * holds a circular badge showing the item's one-based number, with the text beside it. The rows
 * read state.recommendations, which is a snapshot list, so adding, removing or replacing entries
 * in the state recomposes the section. The spacing values are local constants shared by every row.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Секция рекомендаций
 */
@Composable
fun RecommendationsSection(
    state: RecommendationsState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val COL_MARGIN_PADDING = 8.dp
    val SPACE_BETWEEN = 12.dp
    val BOX_WIDTH = 24.dp
    Column(modifier = modifier) {
        title()
        // index is zero-based, so the badge shows index + 1: the first item gets "1" and the third
        // gets "3".
        state.recommendations.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(COL_MARGIN_PADDING),
            ) {
                // A fixed 24 dp circle in the tertiary background colour, with its number centred
                // by the Box alignment below.
                Box(
                    modifier = Modifier
                        .size(BOX_WIDTH)
                        .background(
                            color = NpTheme.colors.bgTertiary,
                            shape = CircleShape,
                        ),
                ) {
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier.align(Alignment.Center),
                        style = NpTheme.typography.navTitle,
                        color = NpTheme.colors.black548,
                    )
                }
                // The text takes the row width left after the badge and the 8 dp gap.
                Text(
                    text = item,
                    style = NpTheme.typography.compact,
                    color = NpTheme.colors.black,
                )
            }
            // A 12 dp gap follows every row, including the last one.
            Spacer(modifier = Modifier.height(SPACE_BETWEEN))
        }
    }
}
