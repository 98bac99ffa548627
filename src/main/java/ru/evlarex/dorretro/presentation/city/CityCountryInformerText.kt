/*
 * Provides a composable lambda with a RowScope receiver, so it runs only inside a Row, rendering
 * the city_country_informer string.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val CityCountryInformerText: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(R.string.city_country_informer))
}
