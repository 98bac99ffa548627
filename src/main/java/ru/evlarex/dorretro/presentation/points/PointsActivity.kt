/*
 * Hosts the points navigation graph and acts as the single listener for its fragments, turning
 * their callbacks into navigation, bottom sheets, analytics calls and activity results. The
 * companion factories build the launch intents. onCreate reads the view model's saved state to
 * choose the graph's start destination and arguments, and may push the checklist on top. Every
 * callback uses navController, which is only assigned in onCreate. The activity result starts as
 * OK for CHECKLIST and CANCELED otherwise, and several callbacks later switch it to OK before the
 * activity finishes.
 */
package ru.evlarex.dorretro.presentation.points

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.CertificateType
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.user.model.UserSubscription
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityPointsBinding
import ru.evlarex.dorretro.presentation.main.profile.DelayedPointsBottomSheet
import ru.evlarex.dorretro.presentation.main.profile.ExpiringPointsBottomSheet
import ru.evlarex.dorretro.presentation.points.certificates.CertificateFragment
import ru.evlarex.dorretro.presentation.points.certificates.PointsFragmentDirections
import ru.evlarex.dorretro.presentation.points.certificates.UserCertificatesFragment
import ru.evlarex.dorretro.presentation.points.dialogs.NotificationBottomSheet
import ru.evlarex.dorretro.presentation.points.getcertificate.GetCertificateFragment
import ru.evlarex.dorretro.presentation.points.getcertificate.GetCertificateFragmentArgs
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateFragmentArgs
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateInput
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateListener
import ru.evlarex.dorretro.presentation.points.getcertificate.GetTelemedCertificateStartDestination
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryFragmentDirections
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryListener
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class PointsActivity : AppActivity(),
    CertificateFragment.PointsFragmentListener,
    GetCertificateFragment.GetCertificateListener,
    GetTelemedCertificateListener,
    UpdatePointsContract,
    SuccessCertificateRequestFragment.SuccessCertificateRequestListener,
    NotificationBottomSheet.GetCertificateListener,
    PointsListener,
    CertificateNotificationFragment.Listener,
    CheckListListener,
    UserCertificatesFragment.UserCertificatesListener,
    PointsHistoryListener {

    /**
     * Built with the parameters from createPointsParameters(). Its savedState supplies every start
     * key read in this class.
     */
    private val viewModel: PointsViewModel by viewModel { createPointsParameters() }
    /**
     * Assigned in onCreate from the NavHostFragment, so any callback that runs before that point
     * would hit an uninitialized lateinit.
     */
    private lateinit var navController: NavController
    private val notificationManager by inject<NotificationManagerWrapper>()

    override val startDest: PointsStartDest
        get() = viewModel.startDest

    /**
     * The names cross over: certificateEvents exposes refreshEvents, pointsEvents exposes
     * certificatesUpdateEvents, and navigationEvents exposes reloadEvents.
     */
    override val certificateEvents: MutableLiveData<Event<Unit>>
        get() = viewModel.refreshEvents

    override val pointsEvents: MutableLiveData<Event<Unit>>
        get() = viewModel.certificatesUpdateEvents

    override val navigationEvents: MutableLiveData<Event<Unit>>
        get() = viewModel.reloadEvents

    override fun onHowToEarnClick() {
        // A missing "is_from_push" value counts as false.
        val isFromPush = viewModel.savedState.get<Boolean>("is_from_push") ?: false
        navController.navigateSafely(PointsHistoryFragmentDirections.actionToCheckList(isFromPush))
    }

    override fun onCertificateClick() {
        // Only records the OK result. The caller sees it once the activity finishes later.
        setResult(Activity.RESULT_OK)
    }

    override fun onCertificateSelected(certificate: Certificate, subscription: UserSubscription?) {
        // Used as an expression with no else branch, so it must cover every CertificateType. A new
        // type will not compile until it gets a branch here.
        val direction = when (certificate.type) {
            CertificateType.UPLOADED,
            CertificateType.GIFTERY -> PointsFragmentDirections.actionCertificatesToGetCertificate(certificate)

            // Promo-code certificates go to the telemed flow, starting at CERTIFICATES. The status
            // is null when no subscription is passed.
            CertificateType.NP_PROMOCODE ->
                PointsFragmentDirections.actionPointsToGetTelemedCertificate(
                    GetTelemedCertificateInput.CertificateInput(
                        subscription?.status,
                        StartFlow.USER_PROFILE,
                        GetTelemedCertificateStartDestination.CERTIFICATES,
                        certificate
                    )
                )
        }

        // The company name is logged before navigating.
        viewModel.logCertificateEvent(certificate.companyName)
        navController.navigateSafely(direction)
    }

    override fun onCertificateOpened(userCertificate: UserCertificate, status: SubscriptionStatus?) {
        // Opens the telemed flow at MY_CERTIFICATE with the user's own certificate and the given
        // status.
        navController.navigateSafely(
            PointsFragmentDirections.actionPointsToGetTelemedCertificate(
                GetTelemedCertificateInput.UserCertificateInput(
                    status,
                    StartFlow.USER_PROFILE,
                    GetTelemedCertificateStartDestination.MY_CERTIFICATE,
                    userCertificate
                )
            )
        )
    }

    override fun onPointsClick(pointsType: Int) {
        navController.navigateSafely(PointsFragmentDirections.actionCertificatesToActivatePromoCode(pointsType))
    }

    override fun onDelayedPointsClick(data: DelayedPoints) {
        val bottomSheet = DelayedPointsBottomSheet().apply {
            arguments = bundleOf("KEY_INPUT" to data)
        }
        // The tag lookup keeps a second sheet from stacking when the user taps quickly. The
        // instance built above is then simply dropped.
        if (supportFragmentManager.findFragmentByTag("DelayedPointsBottomSheet") == null) {
            bottomSheet.show(supportFragmentManager, "DelayedPointsBottomSheet")
        }
    }

    override fun onCheckListItemChanged() {
        KeyboardUtils.hideKeyboard(this)
        // When nothing is left to pop, for example when the checklist is the graph's start, the
        // activity finishes instead.
        if (navController.popBackStack().not()) finish()
    }

    override fun onSuccessDismissed() {
        // Sets OK and emits a refresh so observers reload before the screen changes.
        setResult(Activity.RESULT_OK)
        viewModel.emitRefresh()

        KeyboardUtils.hideKeyboard(this)

        // When the OTHER channel is not blocked, the notification screen opens. When it is
        // blocked, finishFlow decides between finishing and popping.
        if (notificationManager.getChannelStatus(this, NotificationChannel.OTHER).isBlocked.not()) {
            navController.navigateSafely(PointsFragmentDirections.actionToNotification())
        } else {
            finishFlow()
        }
    }

    override fun onInfoClick() {
        val isFromPush = viewModel.savedState.get<Boolean>("is_from_push") ?: false
        navController.navigateSafely(PointsFragmentDirections.actionPointsToCheckList(isFromPush))
    }

    override fun onExpirePointsSelected(data: ExpirePoints) {
        // The click is logged before the sheet is shown, even when a sheet with this tag is
        // already open.
        viewModel.logExpirePointsClickEvent()
        val bottomSheet = ExpiringPointsBottomSheet().apply {
            arguments = bundleOf("KEY_INPUT" to data)
        }
        if (supportFragmentManager.findFragmentByTag("ExpiringPointsBottomSheet") == null) {
            bottomSheet.show(supportFragmentManager, "ExpiringPointsBottomSheet")
        }
    }

    override fun onLinkClick() {
        viewModel.logHistoryEvent()
        navController.navigateSafely(PointsFragmentDirections.actionPointsToPartners())
    }

    override fun onCertificateShare(userCertificate: UserCertificate) {
        // Only the certificate id is passed to the details screen.
        navController.navigateSafely(PointsFragmentDirections.actionPointsToOzonCertificateDetails(userCertificate.id))
    }

    fun onOpenMainScreen() {
        navController.navigateSafely(PointsFragmentDirections.actionToHome())
    }

    override fun onContinueClicked() {
        finishFlow()
    }

    override fun onSubmit() {
        navController.navigateSafely(PointsFragmentDirections.actionToSuccessCertificateRequest())
    }

    override fun onUpClicked() {
        if (navController.popBackStack().not()) finish()
    }

    override fun onBackClick() {
        // Goes through the dispatcher so that any registered back callbacks run before the default
        // back handling.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A CHECKLIST launch reports OK even if the user leaves at once. Other start destinations
        // report CANCELED until a callback sets OK.
        setResult(
            if (viewModel.startDest == PointsStartDest.CHECKLIST) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
        )

        val views = ActivityPointsBinding.inflate(layoutInflater)
        setContentView(views.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        navController = navHostFragment.navController

        val navInflater = navController.navInflater
        // The graph is inflated by hand so its start destination can be changed before setGraph.
        val graph = navInflater.inflate(R.navigation.nav_graph_points)
        val certificate = viewModel.savedState.get<Certificate>("certificate")
        val userCertificate = viewModel.savedState.get<UserCertificate>("user_certificate")
        // Falls back to USER_PROFILE when the extra is missing.
        val startFlow = intent.getStartFlowExtra() ?: StartFlow.USER_PROFILE
        // The first matching branch wins. For example, GET_TELEMED_CERTIFICATE with both
        // "certificate" and "user_certificate" set uses the certificate branch.
        // GET_TELEMED_CERTIFICATE with neither set, GET_CERTIFICATE without a certificate, and
        // USER_CERTIFICATES all fall through to the points screen with no arguments.
        val startParams = when {
            // Opens the bonus info screen directly, with nothing beneath it, so popping from there
            // finishes the activity.
            viewModel.startDest == PointsStartDest.CHECKLIST &&
                viewModel.savedState.get<Boolean>("show_end_dest_only") == true ->
                Pair(R.id.bonusInfoFragment, null)

            viewModel.startDest == PointsStartDest.GET_TELEMED_CERTIFICATE && certificate != null -> {
                val status = viewModel.savedState.get<SubscriptionStatus>("subscription_status")
                // USER_PROFILE_SUBSCRIPTION maps to SUBSCRIPTION. Any other flow, including the
                // USER_PROFILE default, maps to DORRETRO_PLUS.
                val startDestination =
                    if (startFlow == StartFlow.USER_PROFILE_SUBSCRIPTION) {
                        GetTelemedCertificateStartDestination.SUBSCRIPTION
                    } else {
                        GetTelemedCertificateStartDestination.DORRETRO_PLUS
                    }
                Pair(
                    R.id.getTelemedCertificateFragment,
                    GetTelemedCertificateFragmentArgs(
                        GetTelemedCertificateInput.CertificateInput(
                            status,
                            intent.getStartFlowExtra() ?: StartFlow.USER_PROFILE,
                            startDestination,
                            certificate
                        )
                    ).toBundle()
                )
            }

            // Only reached when "certificate" is null, so the user certificate is used instead.
            viewModel.startDest == PointsStartDest.GET_TELEMED_CERTIFICATE && userCertificate != null -> {
                val status = viewModel.savedState.get<SubscriptionStatus>("subscription_status")
                val startDestination =
                    if (startFlow == StartFlow.USER_PROFILE_SUBSCRIPTION) {
                        GetTelemedCertificateStartDestination.SUBSCRIPTION
                    } else {
                        GetTelemedCertificateStartDestination.DORRETRO_PLUS
                    }
                Pair(
                    R.id.getTelemedCertificateFragment,
                    GetTelemedCertificateFragmentArgs(
                        GetTelemedCertificateInput.UserCertificateInput(
                            status,
                            intent.getStartFlowExtra() ?: StartFlow.USER_PROFILE,
                            startDestination,
                            userCertificate
                        )
                    ).toBundle()
                )
            }

            viewModel.startDest == PointsStartDest.GET_CERTIFICATE && certificate != null ->
                Pair(R.id.getCertificateFragment, GetCertificateFragmentArgs(certificate).toBundle())

            else -> Pair(R.id.points, null)
        }

        // The start destination must be set on the graph before setGraph, which also passes the
        // start arguments bundle.
        graph.setStartDestination(startParams.first)
        navController.setGraph(graph, startParams.second)
        val endDestOnly = viewModel.savedState.get<Boolean>("show_end_dest_only")
        // When "show_end_dest_only" is false or missing, the points screen stays the start and the
        // checklist is pushed on top of it, so going back from the checklist returns to points.
        if (endDestOnly != true && viewModel.startDest == PointsStartDest.CHECKLIST) {
            val isFromPush = viewModel.savedState.get<Boolean>("is_from_push") ?: false
            navController.navigateSafely(PointsFragmentDirections.actionPointsToCheckList(isFromPush))
        }

        // The lambda lets the observer read navController lazily rather than capture it once.
        lifecycle.addObserver(SentryNavigationObserver { navController })
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    fun onCloseClicked() {
        finishFlow()
    }

    private fun finishFlow() {
        // Flows opened directly at a certificate screen end the activity with OK. All other flows
        // pop one screen and finish only when the back stack is empty.
        if (viewModel.startDest == PointsStartDest.GET_CERTIFICATE ||
            viewModel.startDest == PointsStartDest.GET_TELEMED_CERTIFICATE
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            if (navController.popBackStack().not()) finish()
        }
    }

    companion object {

        fun createCheckListIntent(
            context: Context,
            isFromPush: Boolean,
            endDestOnly: Boolean
        ): Intent {
            return Intent(context, PointsActivity::class.java).apply {
                // onCreate reads these values back from the view model's saved state under the
                // keys it uses there.
                putExtra("start_destination", PointsStartDest.CHECKLIST)
                putExtra("is_from_push", isFromPush)
                putExtra("end_dest_only", endDestOnly)
            }
        }

        fun createUserCertificatesIntent(
            context: Context,
            endDestOnly: Boolean
        ): Intent {
            return Intent(context, PointsActivity::class.java).apply {
                // USER_CERTIFICATES has no branch of its own in onCreate, so the graph starts at
                // the points screen.
                putExtra("start_destination", PointsStartDest.USER_CERTIFICATES)
                putExtra("end_dest_only", endDestOnly)
            }
        }

        fun createTelemedCertificateIntent(
            context: Context,
            certificate: Certificate?,
            status: SubscriptionStatus?,
            startFlow: StartFlow
        ): Intent {
            return Intent(
                context,
                PointsActivity::class.java
            ).apply {
                putExtra(
                    "start_destination",
                    PointsStartDest.GET_TELEMED_CERTIFICATE
                )
                // A null certificate is stored as is. onCreate opens the telemed screen only when
                // a non-null "certificate" or "user_certificate" is present in saved state.
                putExtra("certificate", certificate)
                putExtra("subscription_status", status)
                // onCreate reads this back straight from the intent through getStartFlowExtra, not
                // through saved state.
                putExtra("start_flow", startFlow)
            }
        }
    }
}

// Reads the start flow extra, using the typed lookup where the platform supports it
private fun Intent.getStartFlowExtra(): StartFlow? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra("start_flow", StartFlow::class.java)
    } else {
        // Yields null for a missing value or one of another type, and callers then fall back to
        // USER_PROFILE.
        getSerializableExtra("start_flow") as? StartFlow
    }
