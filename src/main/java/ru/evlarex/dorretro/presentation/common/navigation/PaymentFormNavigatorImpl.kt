/*
 * Decides where the app goes after a subscription payment, and whether the payment web view should
 * follow a link itself. handlePaymentResult branches on the payment's start destination. It either
 * closes the screen, opens MainActivity on the DORRETRO_PLUS tab, or, for SLOWING_WARNING, resumes
 * a telemed chat from its draft. openExternalUri returns false when the web view should keep the
 * URL or nothing can take it. It returns true when another activity or the deep link handler owns
 * it.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.subscription.payment.form.PaymentFormNavigator

internal class PaymentFormNavigatorImpl : PaymentFormNavigator {

    override fun handlePaymentResult(activity: FragmentActivity, input: SubscriptionInput.Payment) {
        with(input.startDestination) {
            when (this) {
                SubscriptionStartDestination.DEFAULT,
                SubscriptionStartDestination.DORRETRO_PLUS,
                SubscriptionStartDestination.SUBSCRIPTION_MANAGEMENT,
                SubscriptionStartDestination.CHANGE_TARIFF_BOTTOM_SHEET,
                SubscriptionStartDestination.PEAK_HOURS -> activity.finish()

                // Unlike the branch above, these destinations do not call activity.finish() here.
                SubscriptionStartDestination.CERTIFICATES,
                SubscriptionStartDestination.TELEMED_DOCTORS_FAVORITE,
                SubscriptionStartDestination.DOCTOR_CARD,
                SubscriptionStartDestination.TELEMED_DOCTORS -> MainActivity.startWithTab(activity, MainTabType.DORRETRO_PLUS)

                SubscriptionStartDestination.SLOWING_WARNING -> {
                    // With a draft id, the chat is reopened from that draft with the subscription
                    // banner hidden; without one, the flow ends on the same tab as the group
                    // above.
                    val draftId = input.paymentInput.draftId
                    if (draftId != null) {
                        TelemedActivity.startNewChat(activity, TelemedInput.NewChat.FromDraft(draftId), hideSubscriptionBanner = true)
                    } else {
                        MainActivity.startWithTab(activity, MainTabType.DORRETRO_PLUS)
                    }
                }
            }
        }
    }

    override fun openExternalUri(
        activity: FragmentActivity?,
        uri: Uri,
        onUrlChanged: (String) -> Unit
    ): Boolean {
        val urlString = uri.toString()

        // http and https URLs stay in the web view: the new address goes to onUrlChanged and false
        // tells the caller not to treat it as handled externally.
        if (URLUtil.isNetworkUrl(urlString)) {
            onUrlChanged(urlString)
            return false
        }

        // A malformed intent: URI makes Intent.parseUri throw URISyntaxException, which this
        // method does not catch.
        val intent = if (urlString.startsWith("intent:")) {
            // A page's intent link opens only what a browser may open: no named component or selector.
            Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } else {
            // Any other scheme, for example tel:, becomes a plain ACTION_VIEW intent on the
            // original Uri.
            Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
        }

        // Without an activity there is no PackageManager, so the method returns false before
        // resolving.
        val resolved = intent.resolveActivity(activity?.packageManager ?: return false)
        
        if (resolved != null) {
            // Links that resolve back to this app's deep link handler are reported as handled without relaunching it
            if (resolved.className != DeepLinkParseActivity::class.java.name) {
                activity.startActivity(intent)
            }
            // true is returned whether or not an activity was started, so the web view does not
            // load the link itself.
            return true
        }

        // No installed activity resolves the intent, so the caller keeps the decision.
        return false
    }
}
