/*
 * Declares the ways other code can navigate into the subscription feature and leaves every
 * implementation elsewhere. Some methods launch screens directly from a Context, and
 * showSubscriptionFlow also takes a FragmentManager.
 */
package ru.dorretro.feature.subscription

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.model.TelemedInput

interface SubscriptionFlowNavigator {

    fun showSubscriptionFlow(context: Context, fragmentManager: FragmentManager, startFlow: StartFlow)

    fun navigateToSubscriptions(context: Context)

    fun navigateToSubscriptionsForResult(context: Context, requestCode: Int)

    fun navigateToSubscriptionSettings(context: Context)

    fun openSubscriptionFlow(context: Context, startFlow: StartFlow)

    fun openConversationHistory(context: Context, conversationHistory: TelemedInput.ConversationHistory)

    /**
     * Returns the Intent without starting it, so the caller decides how and when to launch it.
     */
    fun createSubscriptionFlowIntent(context: Context, startFlow: StartFlow): Intent

    fun createSubscriptionIntent(context: Context): Intent

    fun startSubscriptionFlow(context: Context, startFlow: StartFlow)

    fun createNewChatIntent(context: Context, fromNavigatorId: TelemedInput.NewChat.FromNavigatorId): Intent
}
