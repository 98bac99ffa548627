/*
 * Five Compose colors for a partner discount card: light and dark backgrounds, a border, and a
 * content color for each background.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class PartnerDiscountColors(
  val backgroundLightColor: Color,
  val borderColor: Color,
  val backgroundDarkColor: Color,
  val onBackgroundLightColor: Color,
  val onBackgroundDarkColor: Color
)
