/*
 * Lays out the e-mail button row: the label sits between two spacers of equal weight, and a 24 dp
 * mail icon ends the row.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal val LargeButtonIconLambda: @Composable RowScope.() -> Unit = {
  Spacer(Modifier.weight(1.0f, true))
  Text(stringResource(R.string.onboarding_auth_email), Modifier.padding(start = 40.dp, end = 16.dp))
  Spacer(Modifier.weight(1.0f, true))
  Icon(painterResource(R.drawable.ic_mail), null, Modifier.size(24.dp), tint = NpTheme.colors.buttonIconTint)
}
