/*
 * Draws the clear icon in the theme's icon tint; the body matches IconLambda, but it stays a
 * separate value with its own wrapper.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal val TintedIconLambda: @Composable () -> Unit = {
  Icon(painterResource(R.drawable.ic_clear), null, tint = NpTheme.colors.iconTint)
}
