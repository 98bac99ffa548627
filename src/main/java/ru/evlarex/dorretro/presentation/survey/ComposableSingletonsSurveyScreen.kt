/*
 * Holds one composable lambda that shows a single Text with the survey stub string resource.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

val surveyScreenLambda: @Composable () -> Unit = {
    Text(
        stringResource(R.string.survey_stub_stub)
    )
}
