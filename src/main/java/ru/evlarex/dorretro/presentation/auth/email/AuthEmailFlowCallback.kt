/*
 * Acts as a one-argument callback for the email auth flow activity, with the integer code choosing
 * the behaviour. Code 0 steps back through the view model or closes the activity. Any other code
 * consumes a login event, then clears the task and opens either the landing page or the deep link
 * screen.
 */
package ru.evlarex.dorretro.presentation.auth.email

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.referral.ReferralUserWorker

class AuthEmailFlowCallback(
    val activity: AuthEmailFlowActivity,
    val action: Int
) : Function1<Any, Unit> {

    override fun invoke(t: Any) {
        when (action) {
            0 -> {
                if (activity.viewModel.canGoBack) {
                    activity.viewModel.goBack()
                } else {
                    activity.finish()
                }
            }
            else -> {
                (t as Event<*>).contentIfNotHandled?.let {
                    // The block runs only when contentIfNotHandled is non-null, and an argument
                    // that is not an Event fails the cast.
                    if (!activity.viewModel.isFirstLogin) {
                        // REPLACE cancels any existing work under this unique name and queues the
                        // new request, so repeated logins keep a single referral job.
                        WorkManager.getInstance(activity)
                            .enqueueUniqueWork(
                                "ReferralUserWorker",
                                ExistingWorkPolicy.REPLACE,
                                ReferralUserWorker.buildRequest()
                            )
                    }
                    // This finishes this activity and those below it in the task with the same
                    // affinity, before the next screen is started.
                    activity.finishAffinity()
                    if (activity.viewModel.deepLinkUrl.isBlank()) {
                        MainActivity.startLanding(activity, page = activity.landingPageLazy.value)
                    } else {
                        DeepLinkParseActivity.start(
                            activity,
                            activity.viewModel.deepLinkUrl,
                            true,
                            activity.landingPageLazy.value
                        )
                    }
                }
            }
        }
    }
}
