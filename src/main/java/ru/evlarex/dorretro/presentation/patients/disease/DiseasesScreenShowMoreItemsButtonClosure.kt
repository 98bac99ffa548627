/*
 * Fills the show-more button's row with a label and an arrow icon, both in the accent color and
 * both driven by the expanded flag. The label switches between the show-less and show-more
 * strings, and the arrow flips vertically through an animated scale.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

class DiseasesScreenShowMoreItemsButtonClosure(
    val expanded: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val isExpanded = expanded
        Text(
            text = stringResource(if (isExpanded) R.string.diseases_show_less else R.string.diseases_show_more),
            modifier = Modifier.sentryTag("ShowMoreItemsButton"),
            color = NpTheme.colors.accent,
        )
        Spacer(modifier = Modifier.sentryTag("ShowMoreItemsButton").width(ButtonDefaults.IconSpacing))
        // Arrow direction animates between 1 and -1 depending on the expanded flag
        val state = animateFloatAsState(if (isExpanded) -1.0f else 1.0f, label = "Arrow Icon Rotation")
        val painter = painterResource(R.drawable.ic_arrow_expand)
        val tint = NpTheme.colors.accent
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.sentryTag("ShowMoreItemsButton").graphicsLayer { scaleY = state.value },
            tint = tint,
        )
    }
}
