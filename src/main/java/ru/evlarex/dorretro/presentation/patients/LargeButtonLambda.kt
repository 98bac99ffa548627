/*
 * Draws the large button's content in a full-width Box: an approve icon and fill-by-hand label
 * grouped in a Row centered on the whole width, with a forward arrow pinned to the end. Both icons
 * use the theme's buttonIcon tint and have no content description.
 */
package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/** Content of the large button: a centered icon with its label and a trailing arrow at the end. */
internal val LargeButtonLambda: @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_approve),
                contentDescription = null,
                tint = NpTheme.colors.buttonIcon,
            )
            Text(text = stringResource(R.string.buttond_fill_by_hand))
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Aligned to the Box's center-end, the arrow is laid out separately from the centered Row,
        // so the label stays centered on the full width rather than in the space left of the
        // arrow.
        Icon(
            painter = painterResource(R.drawable.ic_forward_arrow_rounded),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = NpTheme.colors.buttonIcon,
        )
    }
}
