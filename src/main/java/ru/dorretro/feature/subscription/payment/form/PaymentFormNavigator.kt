package ru.dorretro.feature.subscription.payment.form

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import ru.dorretro.core.ui.model.SubscriptionInput

/**
 * Navigation the payment screens leave to the app: where to go once a payment is done, and opening
 * links of the payment page that are not web pages.
 */
interface PaymentFormNavigator {

    /**
     * Leaves the subscription flow after a payment, to the screen the flow was started from.
     */
    fun handlePaymentResult(activity: FragmentActivity, input: SubscriptionInput.Payment)

    /**
     * Web links are passed to [onUrlChanged] and give false; other links are opened by an app
     * that handles them, and give true when one does.
     */
    fun openExternalUri(activity: FragmentActivity?, uri: Uri, onUrlChanged: (String) -> Unit): Boolean
}
