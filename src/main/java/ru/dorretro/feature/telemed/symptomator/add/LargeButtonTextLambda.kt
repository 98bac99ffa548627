/*
 * Supplies the add button's label as row content. The text is read from string resources, so it
 * follows the device locale.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.telemed.symptomator.R

internal val LargeButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.symptomator_add_button)
    )
}
