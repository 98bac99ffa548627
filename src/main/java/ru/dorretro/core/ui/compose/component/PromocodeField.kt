/*
 * Draws a full-width rounded field that shows the promocode text with a copy icon at the far end.
 * Tapping the row or the icon calls onCopyClick. Every colour comes from the colors object as
 * State, and reading .value during composition makes the field recompose when a colour changes.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The clip, border and background all use this one shape, so their corners line up.
 */
private val PromocodeShape = RoundedCornerShape(16.dp)

@Composable
fun PromocodeField(
    promocodeText: String,
    onCopyClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: PromocodeFieldColors = PromocodeFieldDefaults.colors(),
    style: TextStyle = NpTheme.typography.body,
) {
    // The clip comes before clickable, so the press ripple stays inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = PromocodeShape)
            .border(width = 1.5.dp, color = colors.getLabelColor().value, shape = PromocodeShape)
            .background(color = colors.getTextColor().value, shape = PromocodeShape)
            .clickable(onClick = onCopyClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16 dp padding sits inside the text, so the clickable row grows around it.
        Text(
            modifier = Modifier.padding(all = 16.dp),
            text = promocodeText,
            color = colors.getBackgroundColor().value,
            style = style,
        )
        // The weighted spacer takes all the leftover width, which pushes the icon to the end of
        // the row.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
        // The icon is clipped before clickable, so its ripple is circular. Padding comes after
        // clickable, so the 16 dp margin is part of the icon's touch area.
        Icon(
            modifier = Modifier
                .clip(shape = CircleShape)
                .clickable(onClick = onCopyClick)
                .padding(all = 16.dp),
            painter = painterResource(id = R.drawable.core_ui_ic_copy),
            contentDescription = null,
            tint = colors.getBorderColor().value,
        )
    }
}
