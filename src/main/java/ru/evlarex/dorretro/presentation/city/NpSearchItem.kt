/*
 * Draws one row of the city search list as a horizontal Row: an optional image, text that fills
 * the free width, and a check icon at the end. Clickability and dimming come from one enabled flag
 * computed from two parameters.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A search row of the city list: optional image, the text and a check mark when selected. A
 * disableable row follows [enabledState]: while it is false the row is dimmed and takes no clicks.
 */
@Composable
internal fun NpSearchItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    image: (@Composable () -> Unit)? = null,
    selected: Boolean = false,
    disableable: Boolean = false,
    enabledState: Boolean = true,
    textProps: TextStyle = NpTheme.typography.body,
) {
    // A row that is not disableable is always enabled, whatever enabledState says. Only
    // disableable = true with enabledState = false gives a dimmed row at alpha 0.5 that takes no
    // clicks.
    val enabled = !disableable || enabledState
    // Padding comes after clickable, so the 16dp margin is part of the tap area. heightIn keeps
    // the row at least 57dp tall even for one short line.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .heightIn(min = 57.dp)
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(16.dp),
    ) {
        // spacedBy only spaces children that are present, so without an image the text starts at
        // the padding edge.
        if (image != null) image()
        // A weight of 1 gives the text all remaining width and pushes the check icon to the end
        // edge.
        Text(
            text = text,
            color = NpTheme.colors.textPrimary,
            style = textProps,
            modifier = Modifier.weight(1f),
        )
        // The check icon has a null content description, so it is decorative and screen readers do
        // not announce the selection through it.
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_confirm_24px),
                contentDescription = null,
                tint = NpTheme.colors.iconAccent,
            )
        }
    }
}
