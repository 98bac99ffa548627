/*
 * Decides where the doctor-appointment booking flow goes next, using flags read from
 * adFlowRepository and the notification status. Screens inside the flow are opened on
 * navController by route string. Exits to other screens go through flowNavigator and then finish
 * the held activity. After an exit, activity is set to null, so a later exit call has nothing left
 * to finish. On back, an in-app may be started through contract before normal back-stack popping
 * is tried.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.model.AppointmentType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.feature.appointment.doctor.suggest.navigateToSuggestFirstAppointmentPoints
import ru.dorretro.feature.appointment.model.AppointmentNotificationManager
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * activity is a mutable nullable reference because each exit path finishes the activity and then
 * drops it.
 */
@Stable
internal class ADFlowState(
    val viewModel: ADFlowViewModel,
    val bottomSheetNavigator: BottomSheetNavigator,
    val navController: NavHostController,
    var activity: AppCompatActivity?,
    private val contract: ADFlowContract,
    val flowNavigator: ADFlowNavigator,
    val adFlowRepository: ADFlowRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val notificationManager: AppointmentNotificationManager,
) {

    /**
     * The booking counts as BTN when the selected type is Btn or the response is read-only RTA,
     * and null flags count as false. Only a BTN booking with auto-call opens service selection;
     * every other case opens doctor selection. Example: an Rta type with isReadOnlyRta true and
     * isAutoCall true resolves to BTN and opens service selection.
     */
    fun finishWithNavigation() {
        val isBtn = adFlowRepository.appointmentType is SelectedAppointmentType.Btn
        val isReadOnlyRta = adFlowRepository.createAppointmentResponse.isReadOnlyRta == true
        val systemType = if (isBtn || isReadOnlyRta) AppointmentType.BTN else AppointmentType.RTA
        val isAutoCall = adFlowRepository.createAppointmentResponse.isAutoCall == true
        activity?.let {
            if (systemType == AppointmentType.BTN && isAutoCall) {
                flowNavigator.openServiceSelection(it)
            } else {
                flowNavigator.openDoctorSelection(it)
            }
            it.finish()
        }
        // The reference is cleared even when activity was already null, so repeating the call does
        // nothing.
        activity = null
    }

    /**
     * Uses the same BTN rule as finishWithNavigation. popUpTo on the graph id with inclusive
     * removes every flow entry, so back from a success screen cannot return to a booking step.
     */
    fun navigateToSuccess() {
        val isBtn = adFlowRepository.appointmentType is SelectedAppointmentType.Btn
        val isReadOnlyRta = adFlowRepository.createAppointmentResponse.isReadOnlyRta == true
        val systemType = if (isBtn || isReadOnlyRta) AppointmentType.BTN else AppointmentType.RTA
        when (systemType) {
            AppointmentType.BTN -> navController.navigate("BtnSuccess") {
                popUpTo(navController.graph.id) { inclusive = true }
            }

            AppointmentType.RTA -> navController.navigate("RtaSuccess") {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }

    /**
     * The when branch takes the first match in order, so a higher flag hides the lower ones.
     * Example: isAnalysis and suggestSavePatient both true opens only DecodeAnalysis.
     */
    fun proceedToNextStep() {
        val response = adFlowRepository.createAppointmentResponse
        val shouldShowAnalysis = response.isAnalysis == true
        val shouldShowSuggestSavePatient = response.suggestSavePatient == true
        val isFirstAppointment = adFlowRepository.isFirstAppointment
        val isRta = adFlowRepository.appointmentType is SelectedAppointmentType.Rta
        val isReadOnlyRta = response.isReadOnlyRta == true
        // Queried on every call, before any branch is chosen, even when an earlier branch wins.
        val appointmentNotificationStatus = notificationManager.showNotification(NotificationChannel.APPOINTMENTS)
        val shouldNavigateToRecommendations = response.suggestRecommendations == true
        val isPostpone = adFlowRepository.flowInput.isPostpone
        val isReady = adFlowRepository.isReady

        when {
            shouldShowAnalysis -> {
                navController.navigate("DecodeAnalysis")
            }

            shouldShowSuggestSavePatient -> {
                navController.navigate("SuggestAddPatient")
            }

            isFirstAppointment -> {
                navController.navigateToSuggestFirstAppointmentPoints()
            }

            isRta && !isReadOnlyRta && appointmentNotificationStatus.isBlocked -> {
                navController.navigate("AppointmentNotification")
            }

            shouldNavigateToRecommendations && response.recommendationServiceId != null && !isPostpone -> {
                activity?.let {
                    val serviceId = response.recommendationServiceId
                    // The value is re-checked on a local copy so that it smart-casts to non-null.
                    if (serviceId != null) {
                        flowNavigator.openSuggestScreen(it, serviceId)
                    }
                    it.finish()
                }
                activity = null
            }

            // Postponed bookings skip the referral screen and fall through to the else branch.
            isReady && !isPostpone -> {
                navController.navigate("SuggestReferralProgram")
            }

            else -> {
                activity?.finish()
                activity = null
            }
        }
    }

    fun navigateToServiceInfo() {
        val prepareInfo = adFlowRepository.servicePrepareInfo?.prepareInfo
        // Null or blank prepare info skips the info screen and goes straight to the next step.
        if (prepareInfo.isNullOrBlank()) {
            proceedToNextStep()
        } else {
            navController.navigate("ServicePrepareFullInfo")
        }
    }

    fun onBackClicked() {
        // Logged on every back press, whichever path follows.
        analyticsLogger.logEvent(BackClickAnalytics(mapOf("eventlabel" to "booking_flow")))
        // The in-app is started only when none is already pending, a model and workplace exist and
        // the first flow screen is current; otherwise back acts as normal navigation.
        if (!contract.hasInAppToShow() &&
            adFlowRepository.inAppUiModel != null
            && navController.previousBackStackEntry == null
            && adFlowRepository.workplace != null
        ) {
            // Without a clinic phone, the default params are used in place of doctor-specific
            // ones.
            val phone = adFlowRepository.workplace?.clinic?.phones?.firstOrNull()
            val params: InAppNavigationParams = if (phone != null) {
                InAppNavigationParams.Appointment.Doctor(
                    phone = phone,
                    analyticsPageType = GetBannersPageType.MAIN,
                    doctorId = adFlowRepository.flowInput.doctorId,
                    workplace = adFlowRepository.workplace,
                    serviceId = adFlowRepository.workplaceService?.id,
                )
            } else {
                InAppNavigationParams.defaultParams
            }
            contract.startInApp(
                InAppInput(requireNotNull(adFlowRepository.inAppUiModel), params),
            )
        } else {
            // When popBackStack() returns false, the abandoned booking is saved before the
            // activity closes.
            if (!navController.popBackStack()) {
                viewModel.saveAbandonedReception()
                activity?.finish()
                activity = null
            }
        }
    }
}
