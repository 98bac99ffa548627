package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * Deep link that opens app feedback in requests mode under the profile tab.
 */
class FeedbackRequestsRoute(
  val context: Context,
) : IntentRoute {

  /**
   * Neither a requests argument nor a referral code is carried by this link, so both are null.
   */
  override fun getIntent(): Intent {
    return AppFeedbackActivity.createIntent(
      context = context,
      input = AppFeedbackInput.RequestsOrNavigator(null),
      referralCode = null,
    )
  }

  override fun getMainTabType(): MainTabType {
    return MainTabType.PROFILE
  }

  override fun isFromPush(): Boolean {
    return false
  }
}
