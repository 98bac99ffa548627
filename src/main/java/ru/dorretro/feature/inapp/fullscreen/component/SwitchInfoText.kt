/*
 * Composable row with a 16dp info icon, an 8dp gap and a line of text, all centred vertically. The
 * text appearance is an Int chosen from the current screen configuration. The icon is tinted with
 * the theme's secondary text color, while the text uses the tertiary one.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.feature.inapp.InAppLazyFactory
import ru.dorretro.feature.inapp.R

@Composable
fun switchInfoText(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_filled),
            contentDescription = null,
            tint = NpTheme.colors.textSecondary,
            modifier = Modifier.size(16.dp)
        )

        // Reading LocalConfiguration recomposes this row on configuration changes such as
        // rotation. Keying remember on it rebuilds the derived state for the new configuration
        // instead of keeping the first result. The factory result is cast to Int, so any other
        // return type throws during composition.
        val configuration = LocalConfiguration.current
        // Text appearance for the screen width, derived from the current configuration
        // (InAppLazyFactory kind 2: wide screens get the larger style)
        val textAppearance: State<Int> = remember(configuration) { derivedStateOf { InAppLazyFactory(2, configuration).invoke() as Int } }
        Spacer(modifier = Modifier.width(8.dp))

        // textAppearance.value is read inside composition, so a change in the derived value
        // recomposes this call.
        AccurateWidthText(
            textAppearance = textAppearance.value,
            color = NpTheme.colors.textTertiary,
            text = text
        )
    }
}
