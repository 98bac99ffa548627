/*
 * Listens for SMS Retriever broadcasts and turns each one into either a success callback carrying
 * the consent intent or a failure callback. A private flag guards registration and unregistration,
 * so repeated calls to either are no-ops, and unregistering before registering does nothing.
 */
package ru.dorretro.core.ui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OtpReceiver(
    private val onFailure: () -> Unit,
    private val onSuccess: (Intent) -> Unit,
) : BroadcastReceiver() {

    private var registered = false
    private val actions = setOf(
        SmsRetriever.SMS_RETRIEVED_ACTION,
    )

    fun registerReceiver(context: Context) {
        if (registered) return
        val intentFilter = IntentFilter().apply { actions.forEach(::addAction) }
        // Only senders holding the SMS Retriever send permission can deliver to this receiver, and
        // the null scheduler runs onReceive on the main thread.
        ContextCompat.registerReceiver(
            /* context = */ context,
            /* receiver = */ this,
            /* filter = */ intentFilter,
            /* permissions = */ SmsRetriever.SEND_PERMISSION,
            /* scheduler = */ null,
            /* flags = */ Context.RECEIVER_EXPORTED,
        )
        registered = true
    }

    fun unregisterReceiver(context: Context) {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.let {
                BundleCompat.getParcelable(it, SmsRetriever.EXTRA_STATUS, Status::class.java)
            }
            // A missing bundle or status gives null and fails; any status code other than success,
            // timeout or null is ignored and fires no callback.
            when (smsRetrieverStatus?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = intent.extras?.let {
                        BundleCompat.getParcelable(it, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                    }
                    // A success status without a consent intent is still reported as a failure.
                    if (consentIntent != null) {
                        onSuccess(consentIntent)
                    } else {
                        onFailure()
                    }
                }
                CommonStatusCodes.TIMEOUT, null -> onFailure()
            }
        }
    }
}
