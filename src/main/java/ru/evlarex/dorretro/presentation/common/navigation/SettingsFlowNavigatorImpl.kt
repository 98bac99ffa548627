/*
 * Implements SettingsFlowNavigator with two launches from settings. Suspending a subscription
 * opens SubscriptionActivity with a scale-in/scale-out animation. Feedback opens
 * AppFeedbackActivity with no options bundle.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.app.ActivityOptions
import android.content.Context
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.subscription.SubscriptionActivity

internal class SettingsFlowNavigatorImpl() : SettingsFlowNavigator {

    override fun openSubscriptionSuspend(context: Context, input: SubscriptionInput.Suspend) {
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.scale_in,
            R.anim.scale_out
        )

        // The suspend input goes into SubscriptionActivity's intent, and the animation bundle is
        // passed to startActivity alongside it.
        context.startActivity(
            SubscriptionActivity.createIntent(context, input, null),
            options.toBundle()
        )
    }

    override fun openFeature(context: Context) {
        // showRequest is left null, and no ActivityOptions are given, unlike
        // openSubscriptionSuspend.
        context.startActivity(
            AppFeedbackActivity.createIntent(
                context = context,
                input = AppFeedbackInput.RequestsOrNavigator(showRequest = null),
                null
            )
        )
    }
}
