/*
 * Drives navigation and exits in the clinic appointment flow. It wraps a NavHostController,
 * navigating by route name, and picks the step after a booking, or closes the activity, from
 * ACFlowRepository's created appointment and flow input. The activity reference is nullable and
 * mutable; every path that finishes it then sets it to null, so later finish attempts do nothing.
 * The two-argument navigateTo stores a pending sign-in action that onAuthenticationSuccess
 * consumes once, so navigateTo must come before the success report. onBackClicked logs analytics
 * and may show an in-app message instead of popping; at an empty back stack it saves an abandoned
 * reception through the view model.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.model.AppointmentType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.feature.appointment.model.AppointmentNotificationManager
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

@Stable
class ACFlowState(
    val viewModel: ACFlowViewModel,
    val bottomSheetNavigator: BottomSheetNavigator,
    val navController: NavHostController,
    var activity: AppCompatActivity?,
    val contract: ACFlowContract,
    val flowNavigator: ACFlowNavigator,
    val acFlowRepository: ACFlowRepository,
    val analyticsLogger: AnalyticsLogger,
    val notificationManager: AppointmentNotificationManager,
) {

    /**
     * The route's name is the destination string; navOptions defaults to an empty builder, so
     * plain calls add no pop or launch options.
     */
    fun navigateTo(route: ACFlowRoute, navOptions: NavOptionsBuilder.() -> Unit = {}) {
        navController.navigate(route.name, navOptions)
    }

    /** The action to run once the user's sign-in is confirmed; run at most once. */
    private var pendingAuthenticationAction: ACFlowAuthenticationAction? = null

    /**
     * Created once per state and returned by routeProcessor(), so every caller shares this one
     * instance.
     */
    private val routeProcessor = ACFlowRouteProcessor()

    /**
     * Goes to [target] and keeps [onAuthenticationSuccess] until [onAuthenticationSuccess] is
     * reported: the step that follows a confirmed sign-in.
     */
    fun navigateTo(target: ACFlowRoute, onAuthenticationSuccess: ACFlowAuthenticationAction) {
        // A second call before the success report replaces the pending action rather than queuing
        // it.
        pendingAuthenticationAction = onAuthenticationSuccess
        navigateTo(target)
    }

    /** Runs the action kept by the last navigateTo(target, onAuthenticationSuccess), once. */
    fun onAuthenticationSuccess() {
        val action = pendingAuthenticationAction ?: return
        // Cleared before the action runs, so a repeated report, or one triggered from inside the
        // action, finds null and returns; a new action the callback stores through navigateTo is
        // kept.
        pendingAuthenticationAction = null
        action.onAuthenticated(this)
    }

    fun routeProcessor(): ACFlowRouteProcessor = routeProcessor

    /** Opens the reschedule error step; the route carries the error's ordinal, as in the doctor flow. */
    fun rescheduleError(error: RescheduleError) {
        // An error with ordinal 2 opens RescheduleError/2, so the route depends on the enum's
        // declaration order.
        navController.navigate("${ACFlowRoute.RescheduleError.name}/${error.ordinal}")
    }

    /**
     * Shows the full preparation info only when prepareInfo has text; null time slots, a null
     * prepareInfo or a blank string go straight to proceedToNextStep.
     */
    fun checkServicePrepareInfo() {
        val servicePrepareInfo = acFlowRepository.timeSlotsFlow.value
        val prepareInfo = servicePrepareInfo?.prepareInfo

        if (prepareInfo.isNullOrBlank()) {
            proceedToNextStep()
        } else {
            navigateTo(ACFlowRoute.ServicePrepareFullInfo)
        }
    }

    fun onBackClicked() {
        // Logged on every press, before deciding between the in-app message, a pop and finishing.
        analyticsLogger.logEvent(
            BackClickAnalytics(mapOf("eventlabel" to APPOINTMENT_FLOW_EVENT_MAP_LABEL)),
        )
        // The in-app message is shown only once per back press, only when none is already showing
        // and the first flow screen is current; that press then neither pops nor finishes.
        if (!contract.isInAppShowing &&
            acFlowRepository.inAppMessage != null && navController.previousBackStackEntry == null
        ) {
            // Only the clinic's first phone is used; with no phone the message gets
            // InAppNavigationParams.defaultParams instead of clinic parameters.
            val phone = acFlowRepository.clinic.phones.firstOrNull()

            val param = if (phone != null) {
                // promotionId is set only when the flow input is a Btn.Promotion; other inputs
                // pass null.
                InAppNavigationParams.Appointment.Clinic(
                    doctorId = acFlowRepository.errorFlow.value?.id,
                    phone = phone,
                    clinic = acFlowRepository.clinic,
                    remoteness = acFlowRepository.analyticsParams.remoteness,
                    analyticsPageType = GetBannersPageType.MAIN,
                    promotionId = (acFlowRepository.flowInput as? ACFlowInput.Btn.Promotion)?.promotion?.id,
                    serviceId = acFlowRepository.flowStateFlow.value?.id,
                )
            } else {
                InAppNavigationParams.defaultParams
            }

            // inAppMessage was checked for null in the condition above; requireNotNull reads the
            // property again to get a non-null value.
            contract.startInApp(InAppInput(requireNotNull(acFlowRepository.inAppMessage), param))
            return
        }

        // popBackStack returns false when nothing can be popped; only then is the abandoned
        // reception saved and the activity finished.
        if (!navController.popBackStack()) {
            viewModel.saveAbandonedReception()
            activity?.finish()
            activity = null
        }
    }

    /**
     * A Btn selection, or any appointment with isReadOnlyRta true, counts as BTN. Only a BTN flow
     * whose appointment has isAutoCall true opens the appointment notification; otherwise the
     * clinic list opens. The activity finishes in both cases, and with a null activity nothing
     * opens.
     */
    fun finishFlowAndNavigate() {
        val isBtn = (acFlowRepository.appointmentType is SelectedAppointmentType.Btn ||
            acFlowRepository.createdAppointment.isReadOnlyRta == true)
        val flow = if (isBtn) AppointmentType.BTN else AppointmentType.RTA
        val isBtnFlow = flow == AppointmentType.BTN
        val isAutoCall = acFlowRepository.createdAppointment.isAutoCall == true
        activity?.run {
            if (isBtnFlow && isAutoCall) {
                flowNavigator.openAppointmentNotification(this)
            } else {
                flowNavigator.openClinicList(this)
            }
            finish()
        }
        activity = null
    }

    /**
     * Uses the same BTN rule as finishFlowAndNavigate, so an RTA selection with a read-only
     * appointment opens BtnSuccess.
     */
    fun openSuccessRoute() {
        val isBtn = (acFlowRepository.appointmentType is SelectedAppointmentType.Btn ||
            acFlowRepository.createdAppointment.isReadOnlyRta == true)
        val flow = if (isBtn) AppointmentType.BTN else AppointmentType.RTA
        when (flow) {
            AppointmentType.BTN -> navigateTo(ACFlowRoute.BtnSuccess) {
                // Popping up to the graph id inclusively leaves the success screen as the only
                // back stack entry.
                popUpTo(navController.graph.id) { inclusive = true }
            }

            AppointmentType.RTA -> navigateTo(ACFlowRoute.RtaSuccess) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }

    /**
     * The when takes the first matching case, so an analysis appointment that also suggests saving
     * the patient goes to DecodeAnalysis.
     */
    fun proceedToNextStep() {
        val isAnalysis = acFlowRepository.createdAppointment.isAnalysis == true
        val suggestSavePatient = acFlowRepository.createdAppointment.suggestSavePatient == true
        val isRescheduling = acFlowRepository.isRescheduling
        val isRtaFlow = acFlowRepository.appointmentType is SelectedAppointmentType.Rta
        val isReadOnlyRta = acFlowRepository.createdAppointment.isReadOnlyRta == true
        // Evaluated before the when, so it is called on every pass, even when an earlier case
        // decides the route.
        val notificationStatus = notificationManager.showNotification(NotificationChannel.APPOINTMENTS)
        val recommendServices = acFlowRepository.createdAppointment.suggestRecommendations == true
        val isPostpone = acFlowRepository.flowInput.isPostpone
        val hasSelectedService = acFlowRepository.hasSelectedService
        val recommendationServiceId = acFlowRepository.createdAppointment.recommendationServiceId

        when {
            isAnalysis -> navigateTo(ACFlowRoute.DecodeAnalysis)
            suggestSavePatient -> navigateTo(ACFlowRoute.SuggestAddPatient)
            isRescheduling -> navigateTo(ACFlowRoute.SuggestFirstAppointmentPoints)
            // Offered only in an RTA flow that isn't read-only, and only when the appointments
            // channel status is blocked.
            isRtaFlow && !isReadOnlyRta && notificationStatus.isBlocked ->
                navigateTo(ACFlowRoute.AppointmentNotification)

            // Needs a non-null recommendation service id and no postpone input; the success screen
            // then replaces the flow and the activity finishes.
            recommendServices &&
                recommendationServiceId != null && !isPostpone -> {
                activity?.run {
                    flowNavigator.openSuccessScreen(
                        context = this,
                        serviceId = recommendationServiceId,
                    )
                    finish()
                }
                activity = null
            }

            // A selected service leads to the referral suggestion; postponing, or having no
            // service, ends the flow by finishing the activity.
            hasSelectedService && !isPostpone -> navigateTo(ACFlowRoute.SuggestReferralProgram)
            else -> {
                activity?.finish()
                activity = null
            }
        }
    }
}
