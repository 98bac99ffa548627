/*
 * Stores a composable lambda showing the info_16Icon vector with default tint and no content
 * description.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.filled.info_16Icon

internal val CityCountryInfoIcon: @Composable () -> Unit = {
  Icon(imageVector = info_16Icon, contentDescription = null)
}
