/*
 * Draws a compact pill-shaped control in theme colours: a fixed 32 dp high row holding a 16 dp
 * plus icon and an optional text label, with the whole shape reacting to taps through onClick.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Round "add patient" button closing the row of patient avatars: a plus icon and, when
 * [showLabel], the label after it.
 */
@Composable
internal fun PatientAddButton(
    showLabel: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of the modifiers matters: clip comes before border, background and clickable so
    // all three are cut to the circle shape, and padding comes last so the 8 dp side insets lie
    // inside the filled, tappable area.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(CircleShape)
            .border(2.dp, NpTheme.colors.backgroundDefault, CircleShape)
            .background(NpTheme.colors.backgroundSecondaryDefault)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_add_circle),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // With showLabel false only the icon is drawn.
        if (showLabel) {
            // The 6 dp start padding spaces the label from the icon, and the 2 dp end padding plus
            // the row's 8 dp leaves 10 dp after the text.
            Text(
                text = stringResource(R.string.statistics_add_patient),
                modifier = Modifier.padding(start = 6.dp, end = 2.dp),
                style = NpTheme.typography.buttonLabel,
            )
        }
    }
}
