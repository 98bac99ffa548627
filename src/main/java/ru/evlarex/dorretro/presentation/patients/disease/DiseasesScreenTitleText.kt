package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Title text comes from a raw string resource id.
 */
@Composable
internal fun DiseasesScreenTitleText() {
    Text(stringResource(2132019033))
}
