/*
 * A PeakHoursUiListener whose six callbacks all do nothing, so PeakHoursPreviewLambda can build a
 * PeakHoursStateImpl without real click handling.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

public class FakePeakHoursListener : PeakHoursUiListener {
  public override fun onRetryClick(): Unit {
  }

  public override fun onBackClick(): Unit {
  }

  public override fun onCloseClick(): Unit {
  }

  public override fun onLandingClick(): Unit {
  }

  public override fun onChatClick(): Unit {
  }

  public override fun onContinueClick(): Unit {
  }
}
