/*
 * Holds a composable lambda that draws the ic_city_location drawable as a fixed 24 dp square; the
 * null content description marks it decorative.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

internal val CityCountryImage: @Composable () -> Unit = {
  Image(painter = painterResource(R.drawable.ic_city_location), contentDescription = null, modifier = Modifier.size(24.dp))
}
