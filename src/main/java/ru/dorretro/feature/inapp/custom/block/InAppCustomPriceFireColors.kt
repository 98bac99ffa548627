/*
 * Member-less @Stable type returned by the price-fire colour presets.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Stable

@Stable
interface InAppCustomPriceFireColors
