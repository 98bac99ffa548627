/*
 * Routes observed values to auth-flow actions, using the branch number fixed at construction to
 * pick the action and the type that target is cast to. Branch 0 finishes phone auth in the
 * activity, branch 1 notifies the OTP fragment's listener, branches 2 and 3 write a timer duration
 * or a code into OTP state, and any other branch launches an intent through an activity result
 * launcher. If the branch and the target do not match, the cast throws a ClassCastException.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlin.time.Duration
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.referral.ReferralUserWorker
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.utils.KeyboardUtils

class AuthPhoneEventHandler(private val branch: Int, private val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val event = value as Event<*>
                // The event's content is only checked for null and is never read, so the flow
                // continues only when getContentIfNotHandled returns something.
                if (event.getContentIfNotHandled() != null) {
                    val activity = target as AuthPhoneFlowActivity
                    if (!activity.viewModel.skipReferralUserUpdate) {
                        // REPLACE cancels any pending work under the same unique name before
                        // enqueuing the new request, so repeated completions leave a single queued
                        // referral update.
                        WorkManager.getInstance(activity)
                            .enqueueUniqueWork("ReferralUserWorker", ExistingWorkPolicy.REPLACE, ReferralUserWorker.buildRequest())
                    }
                    KeyboardUtils.hideKeyboard(activity, null)
                    // Finish the auth flow once the activity is resumed
                    activity.launchWhen(Lifecycle.State.RESUMED, AuthPhoneFlowActivityProceedAuthCompletedClosure(activity))
                }
            }
            1 -> {
                // A null content and a false content are handled the same way: the listener is not
                // called.
                val shouldProceed = (value as Event<*>).getContentIfNotHandled() as Boolean?
                if (shouldProceed == true) {
                    (target as AuthByOtpFragment).listener.onAuthByOtpSuccess()
                }
            }
            2 -> {
                val duration = value as Duration
                val otpConfirmationState = (target as AuthByOtpViewModel).otpConfirmationState
                // Each duration tick overwrites the timer duration; nothing here accumulates.
                otpConfirmationState.smsTimerDuration.value = duration
            }
            3 -> {
                val code = value as String
                (target as OtpConfirmationStateImpl).code = code
            }
            else -> {
                val intent = value as Intent
                (target as ManagedActivityResultLauncher<Intent, *>).launch(intent)
            }
        }
    }
}
