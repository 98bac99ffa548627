package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * Title text comes from a string resource.
 */
@Composable
internal fun DiseasesScreenTitleText() {
    Text(stringResource(R.string.diseases_screen_title))
}
