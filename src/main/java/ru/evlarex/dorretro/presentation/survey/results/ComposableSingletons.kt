/*
 * Keeps one top-level composable lambda that shows the back-action label from string resources, so
 * the same instance can be passed wherever a text slot is expected.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val actionBackText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.action_back))
}
