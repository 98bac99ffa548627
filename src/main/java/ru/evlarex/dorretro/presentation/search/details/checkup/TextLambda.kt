/*
 * Shows the localized vacations string as plain Text, kept top-level so one lambda instance is
 * reused.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val TextLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.vacations))
}
