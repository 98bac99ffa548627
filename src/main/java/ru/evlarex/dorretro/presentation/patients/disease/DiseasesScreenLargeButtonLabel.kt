/*
 * Renders the save-button text from a string resource, and its RowScope receiver lets it fill a
 * button's content slot.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

@Composable
internal fun RowScope.DiseasesScreenLargeButtonLabel() {
    Text(
        stringResource(R.string.diseases_save_button)
    )
}
