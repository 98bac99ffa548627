/*
 * Immutable holder of six strings and two show-button flags; PeakHoursPreviewLambda builds one
 * with both flags false.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

public data class LongConnectTimeScreenInfoUiModel(
  public val title: String,
  public val text: String,
  public val predictText: String,
  public val regularSubscriptionPredictValue: String,
  public val extendedSubscriptionPredictValue: String,
  public val imageUrl: String,
  public val showExtendedSubscriptionButton: Boolean,
  public val showConnectLaterButton: Boolean
)
