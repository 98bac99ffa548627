/*
 * Opens the new-feedback flow with the MAIN_SCREEN source and reports DEFAULT as the main tab.
 * Unlike the doctor and clinic response routes, it passes no target id, appointment or service.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

class FeedbackRoute(
  val context: Context,
  val fromPush: Boolean,
) : IntentRoute {

  /**
   * The analytics params carry PUSH when fromPush is true and DEEPLINK otherwise. The builder is
   * filled through apply before build is called.
   */
  override val intent: Intent get() {
    return NewFeedbackFlowActivity.createIntent(
      context = context,
      startFlowSource = FeedbackFlowSource.MAIN_SCREEN,
      startFlow = StartFlowAnalyticsParams.Builder()
        .apply { startFlow = (if (fromPush) StartFlow.PUSH else StartFlow.DEEPLINK) }
        .build(),
    )
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.DEFAULT
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
