/*
 * Holds one shared composable lambda that shows the feedback support title string with Text's
 * default styling.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val screenLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.feedback_support_title)
    )
}
