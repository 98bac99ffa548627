/*
 * Decides where a completed login goes once the referrer has been handled. An existing user leaves
 * the flow by the same three-way choice as onContinue. A new user moves to the referral card or
 * congratulations screen, depending on isReferrerFlow.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.app.Activity
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.dorretro.core.ui.extensions.navigateSafely

internal class AuthPhoneFlowActivityProceedAuthCompletedClosure(
    private val activity: AuthPhoneFlowActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing session or a failed lookup counts as an existing user, so the flow ends.
        if (activity.viewModel.isNewUser().not()) {
            if (activity.viewModel.deepLinkUrl.isNotBlank()) {
                DeepLinkParseActivity.start(
                    activity,
                    activity.viewModel.deepLinkUrl,
                    newTask = true,
                    landingPage = activity.landingPage,
                )
            } else if (activity.viewModel.waitsForResult) {
                activity.setResult(Activity.RESULT_OK)
            } else {
                MainActivity.startLanding(activity, activity.landingPage)
            }
            activity.finish()
        } else {
            val action = when {
                // Both actions start from the request-code destination; navigateSafely is used
                // whichever screen is current.
                activity.viewModel.isReferrerFlow ->
                    ActionOnlyNavDirections(R.id.action_auth_request_otp_to_auth_referral_card)
                else -> ActionOnlyNavDirections(R.id.action_auth_request_otp_to_auth_congratulations)
            }
            activity.navController.navigateSafely(action)
        }
    }
}
