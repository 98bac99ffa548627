/*
 * Draws a tappable search bar for the top of the screen: a rounded, bordered row with a search
 * icon and a hint text, and a tap anywhere on it calls onClick. The class is itself a composable
 * function value, so an instance can be passed wherever a @Composable () -> Unit slot is expected,
 * and Compose calls invoke() when it draws that slot.
 */
package ru.evlarex.dorretro.presentation.searchnew

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal class NewSearchActivitySearchScreenTopBarClosure(
    val onClick: () -> Unit
) : (@Composable () -> Unit) {
    @Suppress("LongMethod")
    @Composable
    override fun invoke() {
        // Modifier order matters here: the outer 12.dp padding and the system bar insets lie
        // outside the click area and the border, while the padding after the border keeps the icon
        // and text 12.dp inside the outline. The remembered interaction source lives across
        // recompositions, and indication = null means a tap shows no ripple.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .systemBarsPadding()
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
                .border(
                    width = 1.5.dp,
                    color = NpTheme.colors.border,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription means accessibility services skip the icon, so the hint
            // text is the only thing they read.
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                tint = NpTheme.colors.textPrimary
            )
            Text(
                text = stringResource(R.string.search_popular_hint_text),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body
            )
        }
    }
}
