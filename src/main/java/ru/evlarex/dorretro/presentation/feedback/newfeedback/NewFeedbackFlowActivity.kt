/*
 * Hosts the multi-screen flow for writing new feedback on a clinic or doctor. A NavHostFragment
 * holds the screens, and they call back into this activity through FeedbackContracts; each
 * callback becomes a navigation action, a launch of another activity, or a finish with a result.
 * The shared view model carries state across screens: the selected search result, the latest
 * points, the in-app model and banner data. The result starts as cancelled and becomes OK once the
 * feedback is completed. The companion builds the launching intents as string-keyed extras; the
 * clinic and doctor variants differ only in which id key they write.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.navigation.NavController
import org.koin.core.parameter.ParametersHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ReferralProgramBannerAnalytics
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityNewFeedbackFlowBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsFragmentDirections
import ru.evlarex.dorretro.presentation.feedback.newfeedback.email.AddEmailForFeedbackFragmentDirections
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestStartDestination
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.setupToolbar
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import ru.dorretro.feature.feedback.edit.EditFeedbackActivity
import ru.dorretro.feature.feedback.edit.EditFeedbackContract
import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams

/**
 * Implements FeedbackContracts so that every screen in the graph reports to this one host instead
 * of navigating on its own.
 */
class NewFeedbackFlowActivity : AppActivity(), FeedbackContracts {

    /**
     * Assigned in onCreate before any callback or observer can use it; toolbar updates fail if
     * they run before that.
     */
    lateinit var binding: ActivityNewFeedbackFlowBinding

    @Suppress("UNCHECKED_CAST")
    val viewModel: NewFeedbackViewModel by viewModel(parameters = NewFeedbackParamsProvider(this, 1) as () -> ParametersHolder)
    private val notificationManager by inject<NotificationManagerWrapper>()
    private val inAppNavigationManager by inject<InAppNavigationManager>()
    @Suppress("UNCHECKED_CAST")
    private val rateAppDialog by inject<RateAppDialogController>(parameters = NewFeedbackParamsProvider(this, 2) as () -> ParametersHolder)

    /**
     * Registered during construction, which meets the rule that result launchers must be
     * registered before the activity reaches STARTED; moving this into a later callback would
     * throw.
     */
    val inAppLauncher =
        registerForActivityResult(get<InAppContract>(), NewFeedbackResultListener(this, 0))

    /**
     * Launched from onClinicOrDoctorSelected; its result goes to the listener created here, not
     * back through a FeedbackContracts method.
     */
    val editFeedbackLauncher =
        registerForActivityResult(EditFeedbackContract(), NewFeedbackResultListener(this, 1))

    /**
     * Set in onCreate from the nav host; every navigate, navigateUp and destination check below
     * depends on it.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the window is edge-to-edge before any content is
        // attached; the toolbar then takes the status-bar inset itself.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Cancelled is the default result: if the user leaves before a completion callback sets
        // OK, the caller sees the flow as abandoned.
        setResult(Activity.RESULT_CANCELED)
        binding = ActivityNewFeedbackFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = NewFeedbackFlowCallbacks(this, 0),
        )

        setupToolbar(binding.toolbar, getString(R.string.feedback_text_activity_toolbar_title))
        // Re-wrap the last params in a fresh event so that it is delivered again
        viewModel.let {
            // The re-wrap runs only when the view model already holds banner content, as after a
            // recreation; on a first launch the value is null and nothing is posted.
            val previousData = it.bannerLiveData.value?.content
            if (previousData != null) {
                it.bannerLiveData.value = Event(previousData)
            }
        }

        // The cast assumes the container in the layout is a NavHostFragment; any other fragment
        // there would throw a ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.new_feedback_flow_container) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(
            NewFeedbackDestinationListener(this),
        )

        // Sets the toolbar for whichever destination is current at creation, including one
        // restored from saved state.
        updateToolbarVisibility(navController.currentDestination)

        // All three observers are bound to this activity as lifecycle owner, so they receive
        // values only while it is at least started and are detached on destroy.
        viewModel.loadingLiveData.observe(
            this,
            NewFeedbackFlowActivitySamAndroidxLifecycleObserverClosure0(NewFeedbackFlowCallbacks(this, 1)),
        )

        viewModel.bannerLiveData.observe(
            this,
            NewFeedbackFlowActivitySamAndroidxLifecycleObserverClosure0(NewFeedbackFlowCallbacks(this, 2)),
        )

        viewModel.referralLiveData.observe(
            this,
            NewFeedbackFlowActivitySamAndroidxLifecycleObserverClosure0(NewFeedbackFlowCallbacks(this, 3)),
        )

        @Suppress("UNCHECKED_CAST")
        lifecycle.addObserver(SentryNavigationObserver(NewFeedbackParamsProvider(this, 0) as () -> NavController))
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        binding.toolbar.doOnApplyStatusBarInsets(NewFeedbackUiCallbacks(0))
    }

    override fun onSearchResultSelected(searchResult: SearchResult) {
        // postValue delivers asynchronously on the main thread, so the screen revealed by
        // navigateUp reads the result from getResultLiveData once the value lands, rather than at
        // the moment of popping.
        viewModel.paramsLiveData.postValue(searchResult)
        navController.navigateUp()
    }

    override fun navigateToAddEmail(sentFeedbackParams: SentFeedbackParams) {
        val navDirections =
            CreateNewFeedbackFragmentDirections.actionCreateNewFeedbackFragmentToAddEmailForFeedbackFragment(
                sentFeedbackParams,
            )
        // Every navigation here goes through navigateSafely instead of calling navigate directly
        // on the controller.
        navController.navigateSafely(navDirections)
    }

    override fun navigateToCongratulations(sentFeedbackParams: SentFeedbackParams) {
        // The congratulations screen receives whatever points the view model holds at this moment;
        // the same happens in onEmailSent.
        val navDirection =
            CreateNewFeedbackFragmentDirections.actionCreateNewFeedbackFragmentToFeedbackCongratulationsFragment(
                viewModel.latestPoints,
                sentFeedbackParams,
            )
        navController.navigateSafely(navDirection)
    }

    override fun onEmailSent(sentFeedbackParams: SentFeedbackParams) {
        val navDirection =
            AddEmailForFeedbackFragmentDirections.actionToFeedbackCongratulationsFragment(
                viewModel.latestPoints,
                sentFeedbackParams,
            )
        navController.navigateSafely(navDirection)
    }

    override fun openSearchResults(
        query: String,
        type: SearchSectionType,
    ) {
        val navDirections =
            when (type) {
                SearchSectionType.DOCTOR ->
                    CreateNewFeedbackFragmentDirections.actionCreateNewFeedbackFragmentToDocSearchResultsFragment(
                        query,
                    )
                SearchSectionType.CLINIC ->
                    CreateNewFeedbackFragmentDirections.actionCreateNewFeedbackFragmentToClinicSearchResultsFragment(
                        query,
                    )
                else -> error("Action is not defined for the type ${type.name}")
            }
        navController.navigateSafely(navDirections)
    }

    override fun onCongratulationsShown(
        sentFeedbackParams: SentFeedbackParams,
        rateAppAllowed: Boolean,
    ) {
        // Set before branching, so every outcome below, including the in-app and referral paths,
        // returns OK to the caller.
        setResult(Activity.RESULT_OK)

        // Branch order matters: a pending in-app model wins over everything else. For example,
        // with rateAppAllowed true, a blocked responses channel and no in-app model, the user sees
        // the exclusive screen even after a positive rating, because the referral branch is
        // checked later.
        val channelStatus = notificationManager.getChannelStatus(this, NotificationChannel.RESPONSES)
        val inAppModel = viewModel.inAppUiModel
        // The in-app model is acted on only when the navigation manager reports it cannot
        // navigate; the closure then waits until the activity is RESUMED before it runs.
        if (inAppModel != null && !inAppNavigationManager.canNavigate()) {
            launchWhen(
                state = Lifecycle.State.RESUMED,
                block = NewFeedbackFlowActivityOnFeedbackCompletedClosure(inAppModel, this),
            )
        } else if (rateAppAllowed && channelStatus.isBlocked) {
            navController.navigateSafely(ActionOnlyNavDirections(R.id.action_to_feedbackExclusiveFragment))
        } else if (rateAppAllowed && sentFeedbackParams.isPositiveRating && viewModel.isInAppShown) {
            // The view model records that the suggestion was shown and logs the impression before
            // navigation, so both happen even if navigateSafely does not move.
            viewModel.setReferralSuggestShown()
            viewModel.analyticsLogger.logEvent(
                ReferralProgramBannerAnalytics.createShow("response", AnalyticsBannerSize.BIG),
            )
            navController.navigateSafely(
                FeedbackCongratulationsFragmentDirections.actionNotificationToReferralProgram(
                    isDoctor = sentFeedbackParams.isDoctor,
                    startDestination = SuggestStartDestination.FEEDBACK,
                ),
            )
        } else {
            // Reached when nothing is left to show; the result was already set to OK above.
            finish()
        }
    }

    override fun onCongratulationsAction(responseId: Int) {
        // The edit screen opens as a separate activity, and this flow finishes with OK right away
        // instead of waiting for the edit's result.
        startActivity(
            EditFeedbackActivity.createIntent(
                context = this,
                responseId = responseId,
                startFlow = StartFlow.RESPONSE_OK_MESSAGE,
                newText = null,
            ),
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onConfirm() {
        // Ends the flow as completed; onDismiss routes here as well.
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Leaving the notification screen ends the flow the same way: the feedback is already sent.
    override fun onDismiss() {
        onConfirm()
    }

    // The points row of the congratulations screen opens the points screen.
    override fun onShowPromoClicked() {
        startActivity(Intent(this, PointsActivity::class.java))
    }

    override fun getResultLiveData(): MutableLiveData<SearchResult?> {
        // Exposes the same LiveData that onSearchResultSelected posts to, so screens waiting for a
        // search result observe the view model's value.
        return viewModel.paramsLiveData
    }

    override fun onClinicOrDoctorSelected(currentText: String, response: Response) {
        // The second argument is passed as null, and the text typed so far goes along so that the
        // edit screen can carry it over.
        val params = EditFeedbackContractParams(response.id, null, currentText)
        editFeedbackLauncher.launch(params)
    }

    @Deprecated("Back on the referral card comes here from its own back callback")
    override fun onBackPressed() {
        // Back (or "later") on the referral card ends the flow, whose result the completed feedback
        // set; elsewhere back goes to the flow's own callback.
        if (navController.currentDestination?.id == R.id.feedbackSuggestReferralProgramFragment) finish() else super.onBackPressed()
    }

    override fun onSuggestClick() {
        // The click is logged before leaving, then the referral screen starts and this flow closes
        // with OK.
        viewModel.analyticsLogger.logEvent(
            ReferralProgramBannerAnalytics.createClick("response", AnalyticsBannerSize.BIG, null),
        )
        ReferralActivity.start(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun updateToolbarVisibility(destination: NavDestination?) {
        // mutate() gives the toolbar its own drawable state, so tinting the navigation icon does
        // not change other users of the same drawable.
        binding.toolbar.navigationIcon?.mutate()?.setTint(resolveAttributeData(R.attr.colorOnSurface))

        // A null destination is not in the list, so the toolbar is hidden until a listed screen is
        // current; for example, the congratulations screen also hides it.
        val isVisible =
            destination?.id in listOf(
                R.id.createNewFeedbackFragment,
                R.id.multipleClinicsListSelectionFragment,
                R.id.addEmailForFeedbackFragment,
            )
        binding.toolbar.isVisible = isVisible
    }

    companion object {
        fun createIntent(
            context: Context,
            startFlowSource: FeedbackFlowSource,
            startFlow: StartFlowAnalyticsParams,
        ): Intent {
            // Writes the rating key with an explicit null; the cast to Serializable? picks the
            // Serializable overload of putExtra, which a bare null could not resolve.
            return Intent(context, NewFeedbackFlowActivity::class.java)
                .putExtra("key.flow.source", startFlowSource)
                .putExtra("key.start_flow", startFlow)
                .putExtra("key.rating", null as Serializable?)
        }

        fun buildClinicIntent(
            context: Context,
            clinicId: Int?,
            appointmentId: Int?,
            rating: Int?,
            feedbackFlowSource: FeedbackFlowSource,
            startFlowAnalyticsParams: StartFlowAnalyticsParams,
            service: IdWithName?,
            afterBooking: Boolean,
            afterAppResponseForm: Boolean,
        ): Intent {
            return Intent(context, NewFeedbackFlowActivity::class.java).apply {
                // A nullable Int resolves to the Serializable overload of putExtra, so a null id
                // or rating is still written as a present key with a null value, not left out.
                putExtra("key.clinic.id", clinicId)
                putExtra("key.flow.source", feedbackFlowSource)
                putExtra("key.appointment.id", appointmentId)
                putExtra("key.after.booking", afterBooking)
                putExtra("key.start_flow", startFlowAnalyticsParams)
                putExtra("key.rating", rating)
                putExtra("key.service", service)
                // Only the build variants let callers set this flag; both create wrappers pass
                // false.
                putExtra("key.after.app.response.form", afterAppResponseForm)
            }
        }

        fun createClinicIntent(
            context: Context,
            clinicId: Int?,
            feedbackFlowSource: FeedbackFlowSource,
            appointmentId: Int?,
            afterBooking: Boolean = false,
            rating: Int? = null,
            service: IdWithName?,
            startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ): Intent {
            // Note the reordering: this wrapper takes the source before the appointment id, while
            // buildClinicIntent takes them the other way round. Named arguments avoid mixing them
            // up.
            return buildClinicIntent(
                context,
                clinicId,
                appointmentId,
                rating,
                feedbackFlowSource,
                startFlowAnalyticsParams,
                service,
                afterBooking,
                false,
            )
        }

        fun buildDoctorIntent(
            context: Context,
            doctorId: Int?,
            appointmentId: Int?,
            rating: Int?,
            feedbackFlowSource: FeedbackFlowSource,
            startFlowAnalyticsParams: StartFlowAnalyticsParams,
            service: IdWithName?,
            afterBooking: Boolean,
            afterAppResponseForm: Boolean,
        ): Intent {
            return Intent(context, NewFeedbackFlowActivity::class.java).apply {
                // Mirrors buildClinicIntent exactly except for the id key; neither builder writes
                // the other's id, so an intent carries at most one of them.
                putExtra("key.doctor.id", doctorId)
                putExtra("key.flow.source", feedbackFlowSource)
                putExtra("key.appointment.id", appointmentId)
                putExtra("key.after.booking", afterBooking)
                putExtra("key.start_flow", startFlowAnalyticsParams)
                putExtra("key.rating", rating)
                putExtra("key.service", service)
                putExtra("key.after.app.response.form", afterAppResponseForm)
            }
        }

        fun createDoctorIntent(
            context: Context,
            doctorId: Int?,
            feedbackFlowSource: FeedbackFlowSource,
            appointmentId: Int?,
            afterBooking: Boolean = false,
            rating: Int? = null,
            service: IdWithName?,
            startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ): Intent {
            // Same wrapper pattern as the clinic one: afterBooking defaults to false, rating to
            // null, and the response-form flag is always false.
            return buildDoctorIntent(
                context,
                doctorId,
                appointmentId,
                rating,
                feedbackFlowSource,
                startFlowAnalyticsParams,
                service,
                afterBooking,
                false,
            )
        }

        fun start(
            context: Context,
            feedbackFlowSource: FeedbackFlowSource,
            startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) {
            // Starts the flow with neither a clinic nor a doctor id and an explicit null rating,
            // from the given context.
            context.startActivity(createIntent(context, feedbackFlowSource, startFlowAnalyticsParams))
        }
    }
}
