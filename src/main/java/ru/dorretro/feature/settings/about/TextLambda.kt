/*
 * Holds one shared composable lambda that shows the settings_about_text string resource as plain
 * Material3 Text.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object TextLambda {
    val instance: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.settings_about_text),
        )
    }
}
