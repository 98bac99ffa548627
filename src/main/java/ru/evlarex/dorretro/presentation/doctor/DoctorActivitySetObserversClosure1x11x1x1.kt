/*
 * Reacts to each sticky state and current pager page by wiring the doctor screen's bottom action
 * buttons and deciding which ones are visible. Rta and Btn states get a listener that collects the
 * doctor, the workplace with prices and the view model's filter values, then starts the booking
 * flow activity. The Call state gets a listener that dials the clinic phone and logs call
 * feedback. Listener values are read from the view model when a button is tapped, not when the
 * state arrives. Visibility then depends on the state, on whether the appointments page is
 * current, and on the telemed flag.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.view.View
import androidx.core.view.isVisible
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

internal class DoctorActivitySetObserversClosure1x11x1x1(
    private val activity: DoctorActivity,
    private val binding: ActivityDoctorBinding
) : (TabDoctorStickyState) -> Unit {
    override fun invoke(state: TabDoctorStickyState) {
        val stickyState = state.doctorStickyState
        
        // No listener is set for Nothing or any other state; the visibility rules below decide
        // what is shown in those cases.
        when (stickyState) {
            is DoctorStickyState.Rta -> {
                val onClickListener = View.OnClickListener {
                    val doctorId = stickyState.doctorId
                    // Prices are merged into the workplace at tap time, so the current view model
                    // prices are used.
                    val workplace = Workplace.withPrices(stickyState.workplace, activity.doctorViewModel.prices)
                    val serviceId = stickyState.service?.id
                    val specialtyId = activity.doctorViewModel.serviceId
                    val cityId = activity.doctorViewModel.cityId
                    val ageType = activity.doctorViewModel.ageType
                    val approachId = activity.doctorViewModel.approachId
                    // The start flow is always the doctor card. Listing track params are null when
                    // the view model has no track params.
                    val analyticsParams = StartFlowAnalyticsParams.Builder().apply {
                        startFlow = StartFlow.DOCTOR_CARD
                        listingTrackParams = activity.doctorViewModel.trackParams?.listingTrackParams
                    }.build()
                    // The Rta input has slotId set to null, so no slot id is passed.
                    ADFlowActivity.start(
                        activity,
                        ADFlowInput.Rta.Detail(
                            doctorId = doctorId,
                            workplace = workplace,
                            slotId = null,
                            serviceId = serviceId,
                            specialtyId = specialtyId,
                            cityId = cityId,
                            ageType = ageType,
                            approachId = approachId,
                            analyticsParams = analyticsParams
                        )
                    )
                }
                // False is passed because the Rta state carries no waiting-list flag.
                activity.setupBookingButtons(onClickListener, isWaitingList = false)
            }
            is DoctorStickyState.Btn -> {
                val onClickListener = View.OnClickListener {
                    val doctorId = stickyState.doctorId
                    val workplace = Workplace.withPrices(stickyState.workplace, activity.doctorViewModel.prices)
                    val isWaitingList = stickyState.isWaitingList
                    val serviceId = stickyState.service?.id
                    val specialtyId = activity.doctorViewModel.serviceId
                    val cityId = activity.doctorViewModel.cityId
                    val ageType = activity.doctorViewModel.ageType
                    val approachId = activity.doctorViewModel.approachId
                    val analyticsParams = StartFlowAnalyticsParams.Builder().apply {
                        startFlow = StartFlow.DOCTOR_CARD
                        listingTrackParams = activity.doctorViewModel.trackParams?.listingTrackParams
                    }.build()
                    // Same inputs as the Rta branch, except that the waiting-list flag replaces
                    // the slot id.
                    ADFlowActivity.start(
                        activity,
                        ADFlowInput.Btn.Detail(
                            doctorId = doctorId,
                            workplace = workplace,
                            isWaitingList = isWaitingList,
                            serviceId = serviceId,
                            specialtyId = specialtyId,
                            cityId = cityId,
                            ageType = ageType,
                            approachId = approachId,
                            analyticsParams = analyticsParams
                        )
                    )
                }
                // The same flag that goes to the flow input also configures the buttons.
                activity.setupBookingButtons(onClickListener, isWaitingList = stickyState.isWaitingList)
            }
            is DoctorStickyState.Call -> {
                val onClickListener = View.OnClickListener {
                    // If the state has no phone, taps do nothing: nothing is dialed and nothing is
                    // logged.
                    val phone = stickyState.phone ?: return@OnClickListener
                    val clinic = stickyState.clinic
                    val doctorId = stickyState.doctorId
                    val cardType = activity.doctorViewModel.cardType
                    val cardId: String? = null
                    val remoteness = activity.doctorViewModel.remoteness
                    val screenType = ActiveScreenType.DOCTOR_CARD
                    // Dials the number and passes the lazily created analytics logger's logEvent
                    // as the callback for the card analytics.
                    IntentUtils.callPhoneWithCardAnalytics(
                        activity,
                        phone.number,
                        clinic,
                        doctorId,
                        cardType,
                        cardId,
                        remoteness,
                        screenType,
                        activity.analyticsLoggerLazy.value::logEvent
                    )
                    
                    // Call feedback is logged after the dial call. The clinic id is null when the
                    // state has no clinic.
                    activity.appointmentLoggerLazy.value.logCallFeedback(
                        clinic?.clinicId,
                        phone.number,
                        CallFeedbackAnalyticParams(
                            screenName = screenType,
                            objectId = doctorId,
                            clinicId = clinic?.let { it.clinicId },
                            listingTrackParams = activity.doctorViewModel.trackParams?.listingTrackParams
                        ),
                        doctorId
                    )
                }
                // Both call buttons share one listener; their visibility is set further down.
                binding.btnCallOnlyMain.setOnClickListener(onClickListener)
                binding.btnCallOnly.setOnClickListener(onClickListener)
            }
            else -> {}
        }
        
        // Определяем, нужно ли скрывать кнопку "Записаться" на основном экране
        val pager = activity.detailsAdapter
        // This is null when the adapter is absent. In that case the appointments page never counts
        // as current.
        val appointmentsPosition = pager?.indexOf(DoctorDetailsAdapter.Positions.APPOINTMENT)
        val currentPosition = state.page
        // For example, with appointments at index 1, page 1 counts as on its own screen and page 0
        // does not.
        val isAppointmentsOnOwnScreen = appointmentsPosition != null && currentPosition == appointmentsPosition
        val isTelemed = activity.doctorViewModel.isTelemed
        
        // The main sign-up button shows for any state except Nothing and Call, and only while the
        // appointments page is not current. For example, Btn on page 0 shows it, and Btn on page 1
        // hides it.
        val shouldShowMainButton = when {
            stickyState == DoctorStickyState.Nothing -> false
            stickyState is DoctorStickyState.Call -> false
            isAppointmentsOnOwnScreen -> false
            else -> true
        }
        
        // Telemed hides every action button, whatever the state or page.
        binding.btnSignUpWithBonusesMain.isVisible = shouldShowMainButton && !isTelemed
        // The non-main sign-up button ignores the page, so it stays visible on the appointments
        // page.
        binding.btnSignUpWithBonuses.isVisible = (stickyState !is DoctorStickyState.Call) &&
            (stickyState != DoctorStickyState.Nothing) &&
            !isTelemed
        // Кнопка "позвонить" на основном экране
        binding.btnCallOnlyMain.isVisible = (stickyState is DoctorStickyState.Call) &&
            !isAppointmentsOnOwnScreen &&
            !isTelemed
        // The call pair follows the sign-up pair. The main call button (set just above) also hides
        // on the appointments page, while this one checks only the state and telemed.
        binding.btnCallOnly.isVisible = (stickyState is DoctorStickyState.Call) && !isTelemed
    }
}
