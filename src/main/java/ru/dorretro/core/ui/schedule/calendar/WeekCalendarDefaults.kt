/*
 * Draws one square, rounded day cell for a week-style calendar. When the cell is visible, a 40dp
 * background sits under the text; it uses the active color when selected and is the only clickable
 * area. The day text is drawn over it, and an optional small dot marker sits below the text.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object WeekCalendarDefaults {

    /**
     * One shape is shared by the outer clip and the inner background, so both have the same corner
     * radius.
     */
    val cornerShape = RoundedCornerShape(16.dp)

    @Composable
    fun DayCell(
        day: String,
        onClick: () -> Unit,
        hasMarker: Boolean,
        selected: Boolean,
        visible: Boolean,
        modifier: Modifier = Modifier
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .aspectRatio(1f)
                .clip(cornerShape)
        ) {
            // When visible is false, no background or click handler is added, so onClick can never
            // fire and the text falls back to the primary color and regular style.
            if(visible) {
                val bcColor = if (selected) NpTheme.colors.active else NpTheme.colors.backgroundActiveDay
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(cornerShape)
                        .background(bcColor)
                        .clickable(
                            onClick = onClick
                        )
                )
            }
            Text(
                text = day,
                color = if (visible) Color.White else NpTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = if (visible) NpTheme.typography.strongBodyMedium else NpTheme.typography.bodyMedium
            )
            // Marker
            if(hasMarker) {
                // In the centered Box, the 30dp top padding pushes the dot below the text. The dot
                // turns white when selected so it stays visible on the active background.
                Box(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .size(4.dp)
                        .background(if (selected) Color.White else NpTheme.colors.teal, CircleShape)
                )
            }
        }
    }
}
