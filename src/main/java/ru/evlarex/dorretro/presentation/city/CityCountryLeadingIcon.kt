package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The icon has no content description, so screen readers skip it; the secondary tint keeps it
 * visually subordinate.
 */
internal val CityCountryLeadingIcon: @Composable () -> Unit = {
  Icon(painter = painterResource(2131231108), contentDescription = null, tint = NpTheme.colors.iconSecondary)
}
