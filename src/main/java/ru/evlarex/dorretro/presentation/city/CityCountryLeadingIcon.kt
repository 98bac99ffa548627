/*
 * Keeps a composable lambda that draws the ic_clear drawable as an icon tinted with the theme's
 * iconSecondary colour, without a content description.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal val CityCountryLeadingIcon: @Composable () -> Unit = {
  Icon(painter = painterResource(R.drawable.ic_clear), contentDescription = null, tint = NpTheme.colors.iconSecondary)
}
