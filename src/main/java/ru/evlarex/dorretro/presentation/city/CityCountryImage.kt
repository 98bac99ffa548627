package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The image is fixed at 24 dp square whatever the drawable's intrinsic size, and is ignored by
 * accessibility services.
 */
internal val CityCountryImage: @Composable () -> Unit = {
  Image(painter = painterResource(2131231007), contentDescription = null, modifier = Modifier.size(24.dp))
}
