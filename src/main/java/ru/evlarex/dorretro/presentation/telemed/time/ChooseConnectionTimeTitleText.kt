/*
 * Shows the screen's title string in NpTheme's h2 style, tagged "TitleText" so tests can locate
 * it.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import ru.evlarex.dorretro.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ChooseConnectionTimeTitleText() {
    // The style is read from the app theme's typography, so it follows that theme rather than the
    // Material defaults.
    Text(
        text = stringResource(R.string.choose_connection_time_title),
        modifier = Modifier.testTag("TitleText"),
        style = NpTheme.typography.h2,
    )
}
