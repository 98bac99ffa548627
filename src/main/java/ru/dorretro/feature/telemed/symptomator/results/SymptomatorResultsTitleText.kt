/*
 * Composable lambda that shows the localized results title, kept as a value so it can be passed
 * into composable slots.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val symptomatorResultsTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.symptomator_ai_review_title))
}
