/*
 * Holds the text, image URL and button visibility flags for the peak hours screen. @Immutable lets
 * Compose skip recomposition when an equal instance is passed.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorLongConnectTimeScreenInfoUiModel (
  val title: String,
  val text: String,
  val predictText: String,
  val regularSubscriptionPredictValue: String,
  val extendedSubscriptionPredictValue: String,
  val imageUrl: String,
  val showExtendedSubscriptionButton: Boolean,
  val showConnectLaterButton: Boolean,
)
