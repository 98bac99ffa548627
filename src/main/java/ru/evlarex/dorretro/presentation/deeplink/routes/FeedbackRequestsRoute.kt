/*
 * Opens the app feedback screen in its RequestsOrNavigator mode from a deep link and reports
 * PROFILE as the main tab. No link parameters are read, so every instance yields the same kind of
 * intent for a given context.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.main.MainTabType

class FeedbackRequestsRoute(
  val context: Context,
) : IntentRoute {

  /**
   * Neither a requests argument nor push data is carried by this link, so both are null.
   */
  override val intent: Intent get() {
    return AppFeedbackActivity.createIntent(
      context = context,
      input = AppFeedbackInput.RequestsOrNavigator(null),
      data = null,
    )
  }

  override val mainTabType: MainTabType get() {
    return MainTabType.PROFILE
  }

  override val isFromPush: Boolean get() {
    return false
  }
}
