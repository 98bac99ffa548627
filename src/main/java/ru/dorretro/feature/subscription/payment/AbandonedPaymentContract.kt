/*
 * Launches SubscriptionActivity with a SubscriptionInput and turns its result into a Boolean
 * saying whether the abandoned-payment banner should show.
 */
package ru.dorretro.feature.subscription.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.SubscriptionActivity

internal class AbandonedPaymentContract : ActivityResultContract<SubscriptionInput, Boolean>() {

    override fun createIntent(context: Context, input: SubscriptionInput): Intent =
        SubscriptionActivity.createIntent(context, input, null)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A missing intent or extra gives false, through the `== true` check on the nullable
        // value.
        val abandoned = intent?.getBooleanExtra("key_show_abandoned_banner", false) == true
        // A non-OK result gives false even when the flag is set.
        return resultCode == Activity.RESULT_OK && abandoned
    }

    companion object
}
