/*
 * Lays out advantages as a lazy horizontal row of rounded cards 8 dp apart. Advantages sets up the
 * row and the optional fixed card height, and AdvantageCard draws one card. Every card gets the
 * same onClick, so the handler cannot tell which card was tapped.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Advantage
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A horizontally scrolling row of the doctor's or clinic's advantages: each card shows the label
 * and, when present, the description. A tap on any card calls [onClick]. A positive [itemHeight]
 * (dp) gives every card the same height; 0 lets each card take the height of its text.
 */
@Composable
fun Advantages(
    advantages: List<Advantage>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemHeight: Int = 0,
) {
    LazyRow(
        modifier = modifier.testTag("Advantages"),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys are the advantage codes, and LazyRow throws on a duplicate key, so codes must be
        // unique within the list. An itemHeight of 56 gives Modifier.height(56.dp), while 0 or a
        // negative value leaves the height to the text.
        items(advantages, key = { it.code }) { advantage ->
            AdvantageCard(
                advantage = advantage,
                onClick = onClick,
                modifier = if (itemHeight > 0) Modifier.height(itemHeight.dp) else Modifier,
            )
        }
    }
}

@Composable
private fun AdvantageCard(
    advantage: Advantage,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // ripple stay inside the rounded corners. padding comes last, so the padded area is still part
    // of the tap target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(NpTheme.colors.backgroundSecondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The label is kept to one line and cut with an ellipsis.
        Text(
            text = advantage.label,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A description that is empty or only whitespace is skipped entirely. spacedBy puts space
        // only between children, so no 2 dp gap is left behind.
        if (advantage.description.isNotBlank()) {
            Text(
                text = advantage.description,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
