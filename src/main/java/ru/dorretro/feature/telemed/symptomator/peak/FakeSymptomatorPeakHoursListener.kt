/*
 * A listener whose callbacks all do nothing, used by the screen preview so that clicks there have
 * no effect.
 */
package ru.dorretro.feature.telemed.symptomator.peak

internal class FakeSymptomatorPeakHoursListener: SymptomatorPeakHoursUiListener {
  override fun onRetryClick() = Unit
  override fun onBackClick() = Unit
  override fun onCloseClick() = Unit
  override fun onLandingClick() = Unit
  override fun onAskQuestionsClick() = Unit
}
