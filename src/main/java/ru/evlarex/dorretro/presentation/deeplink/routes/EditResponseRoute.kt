/*
 * Builds three intents for a deep link that edits a feedback, in this order: the main screen, the
 * UserFeedbackActivity screen, and the edit screen for feedbackId.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.ComplexRoute
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.dorretro.feature.feedback.edit.EditFeedbackActivity

class EditResponseRoute(
  val context: Context,
  val feedbackId: Int,
  val fromPush: Boolean,
) : ComplexRoute {

  /**
   * newText is always null. The start flow is PUSH when fromPush is true and DEEPLINK otherwise.
   */
  override fun createIntents(): List<Intent> {
    return listOf(
      MainActivity.createIntent(context),
      UserFeedbackActivity.createIntent(context),
      EditFeedbackActivity.createIntent(
        context = context,
        responseId = feedbackId,
        startFlow = if (fromPush) StartFlow.PUSH else StartFlow.DEEPLINK,
        newText = null,
      ),
    )
  }
}
