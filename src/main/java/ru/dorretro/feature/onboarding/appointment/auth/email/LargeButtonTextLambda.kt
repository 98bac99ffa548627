/*
 * Supplies the continue-button label as a single Text in a row, read from string resources so it
 * follows the device locale.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val LargeButtonTextLambda: @Composable RowScope.() -> Unit = {
  Text(stringResource(R.string.onboarding_auth_continue))
}
