/*
 * Opens the user feedback screen from a deep link under the PROFILE tab, taking no parameters from
 * the link.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackActivity
import ru.evlarex.dorretro.presentation.main.MainTabType

internal class ResponsesRoute(
  private val context: Context,
) : IntentRoute {
  override val intent: Intent
    get() = UserFeedbackActivity.createIntent(context)

  override val mainTabType = MainTabType.PROFILE
}
