/*
 * Draws a tappable card row: a clock icon, the given text and a trailing arrow inside a rounded
 * 16dp border, all coloured from NpTheme. The caller's modifier comes first, so size or outer
 * spacing set by the caller sits outside the border.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.icons.R as UiIconsR

@Composable
fun PrepareInfoText(text: String, onClick: () -> Unit, modifier: Modifier) {
    // Clip comes after border so the clickable ripple stays inside the rounded corners. Padding
    // comes last, so the 16dp inset lies inside the tappable area and the whole card reacts to
    // touch.
    Row(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = NpTheme.colors.border,
                    shape = RoundedCornerShape(16.dp),
                )
                .clip(
                    RoundedCornerShape(16.dp),
                )
                .clickable(onClick = onClick)
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both icons have a null contentDescription, so accessibility services read only the text.
        Icon(
            painter = painterResource(UiIconsR.drawable.t_clock),
            contentDescription = null,
            tint = NpTheme.colors.contentSecondary,
        )
        // weight(1f) gives the text all the width left between the two icons, so long text wraps
        // instead of pushing the arrow off the row.
        Text(
            text = text,
            color = NpTheme.colors.contentPrimary,
            style = NpTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
        Icon(
            painter = painterResource(UiIconsR.drawable.t_arrow_r),
            contentDescription = null,
            tint = NpTheme.colors.contentSecondary,
        )
    }
}
