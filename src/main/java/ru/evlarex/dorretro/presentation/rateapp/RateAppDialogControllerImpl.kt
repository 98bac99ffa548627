/*
 * Opens the in-app store review prompt for whichever store the build targets and reports each
 * outcome to analytics. Three public entry points feed one private requestReview. showRateApp also
 * posts a click event for the in-app banner and logs a popup-shown event when that flow starts.
 * The banner flow and the Google Play review run in the supplied lifecycle's coroutine scope, so
 * they are cancelled once that lifecycle is destroyed.
 */
package ru.evlarex.dorretro.presentation.rateapp

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AppReviewPopupAnalytics
import ru.evlarex.domain.analytics.models.events.AppReviewRuStoreAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.banners.PostBannerEventUseCase
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.banners.model.PostBannersEventPayload
import ru.evlarex.dorretro.BuildConfig
import ru.evlarex.dorretro.managers.PlatformStore
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.rustore.sdk.review.RuStoreReviewManager
import timber.log.Timber

class RateAppDialogControllerImpl(
    appContext: Application,
    private val analytics: AnalyticsLogger,
    private val lifecycle: Lifecycle,
    private val postBannerEventUseCase: PostBannerEventUseCase,
) : RateAppDialogController {

    /**
     * Falls back to the given Application if applicationContext is null.
     */
    private val reviewManager =
        ReviewManagerFactory.create(appContext.applicationContext ?: appContext)
    private val ruStoreReviewManager =
        RuStoreReviewManager(appContext.applicationContext)

    override fun showRateApp(inApp: InAppUiModel, activity: Activity) {
        Timber.d("onInAppSystemRate")
        // The banner event flow is only launched, not awaited: launchIn returns at once, so the
        // review request below starts without waiting for the banner post.
        postBannerEventUseCase.invoke(
            PostBannersEventPayload(
                bannerId = inApp.id,
                type = PostBannerEventType.CLICK
            )
        )
            .onStart {
                // This runs when collection starts, before the flow emits anything, so the popup
                // event is logged even if posting the banner event then fails.
                analytics.logEvent(
                    SubscriptionPopupAnalytics(
                        name = "subscription_popup_full",
                        parameters = mapOf(
                            Pair(
                                "eventaction",
                                "show"
                            ),
                            Pair(
                                "banner_name",
                                inApp.analyticsBannerName
                            )
                        ),
                    )
                )
            }
            .launchIn(lifecycle.coroutineScope)
        requestReview(activity)
    }

    /**
     * Here, as in requestRateApp, no banner event is posted; only the review is requested.
     */
    override fun showRateAppDialog(activity: FragmentActivity) {
        Timber.d("onResponseLeft")
        requestReview(activity)
    }

    override fun requestRateApp(activity: Activity) {
        Timber.d("onSuccessfulOnlineAppointment")
        requestReview(activity)
    }

    private fun requestReview(activity: Activity) {
        // Picks the review backend from the store fixed at build time.
        when (BuildConfig.store) {
            PlatformStore.GOOGLE_PLAY -> {
                lifecycle.coroutineScope.launch {
                    // Records which call was running when an exception arrived, so that only a
                    // failure in launchReview is reported; a failure of requestReview goes to
                    // Timber only.
                    var stepNumber = 1
                    try {
                        val reviewInfo: ReviewInfo = reviewManager.requestReview()
                        analytics.logEvent(AppReviewPopupAnalytics.createFirstPartSuccess())
                        stepNumber = 2
                        // second_part_success is logged once launchReview returns without
                        // throwing.
                        reviewManager.launchReview(activity, reviewInfo)
                        analytics.logEvent(AppReviewPopupAnalytics.createWithLabel("second_part_success"))
                    } catch (e: Exception) {
                        Timber.d(e)
                        if (stepNumber == 2) {
                            analytics.logEvent(AppReviewPopupAnalytics.createWithLabel("second_part_fail"))
                        }
                    }
                }
            }
            PlatformStore.RU_STORE -> {
                // Task-listener chain: the review flow is launched only after the request
                // succeeds. Each stage logs its own result event, and on failure the exception's
                // class name is the error description.
                ruStoreReviewManager
                    .requestReviewFlow()
                    .addOnSuccessListener {
                        analytics.logEvent(AppReviewRuStoreAnalytics.createShowResult(errorDescription = null, isShown = true))
                        ruStoreReviewManager.launchReviewFlow(it)
                            .addOnSuccessListener {
                                analytics.logEvent(AppReviewRuStoreAnalytics.createShowResultCopy(errorDescription = null, isShown = true))
                            }
                            .addOnFailureListener { throwable ->
                                Timber.d(throwable)
                                analytics.logEvent(AppReviewRuStoreAnalytics.createShowResultCopy(errorDescription = throwable::class.java.name, isShown = false))
                            }
                    }
                    .addOnFailureListener { throwable ->
                        Timber.d(throwable)
                        analytics.logEvent(AppReviewRuStoreAnalytics.createShowResult(errorDescription = throwable::class.java.name, isShown = false))
                    }
            }
            // This build cannot show a review for this store; choosing it throws
            // IllegalStateException from error().
            PlatformStore.APP_GALLERY -> error("It's impossible - use huawei-flavor for this!")
        }
    }

}
