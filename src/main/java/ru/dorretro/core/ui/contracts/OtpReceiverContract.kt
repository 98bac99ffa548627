/*
 * Passes a prepared intent straight through to launch and reduces the returned SMS text to a code
 * string. The result code is never checked, so the message is read whether or not the activity
 * succeeded.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.phone.SmsRetriever

import ru.dorretro.core.ui.extensions.digitsOnly

internal class OtpReceiverContract : ActivityResultContract<Intent, String>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        // A null intent or a missing message extra gives null here, which digitsOnly then
        // receives.
        val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        return digitsOnly(message)
    }
}
