/*
 * Turns each workplace UI state into an appointment mode for the fragment and updates the call,
 * sign-up and RTA-type views to match. Loading, error and null states map straight to a mode. A
 * content state first wires the call button to the clinic's first phone and sets the sign-up
 * button's text and bonus flag. It then picks RTA success when filterAppointment(null) returns
 * something, and otherwise falls back to a button mode. The class runs as a suspend function
 * object holding the fragment, and the fragment's binding must exist when it is called.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicClickHandler2
import ru.evlarex.dorretro.presentation.common.model.AppointmentMode
import ru.evlarex.dorretro.presentation.schedule.WorkplacePayload
import ru.dorretro.core.ui.model.UiState

internal class DoctorAppointmentFragmentSetObserversClosure1x6x3(
    private val fragment: DoctorAppointmentFragment,
) : suspend (UiState<WorkplacePayload>?) -> Unit {

    override suspend fun invoke(uiState: UiState<WorkplacePayload>?) {
        with(fragment.requireBinding()) {
            // The listener is cleared first on every state, so one from an earlier workplace does
            // not survive a state without a phone.
            this.btnCallOnly.setOnClickListener(null)

            when (uiState) {
                is UiState.Loading -> {
                    fragment.applyAppointmentMode(AppointmentMode.RTA_LOADING)
                }
                is UiState.Error -> {
                    fragment.applyAppointmentMode(AppointmentMode.RTA_ERROR)
                }
                is UiState.Content -> {
                    // The payload destructures into the workplace and its calendar data.
                    val (workplace, workplaceCalendarData) = uiState.data
                    val phone = workplace.clinic?.phones?.firstOrNull()
                    if (phone != null) {
                        this.btnCallOnly.setOnClickListener(
                            ClinicClickHandler2(fragment, phone, workplace, 2)
                        )
                    }

                    val appointmentButton = workplace.appointmentButton
                    // A missing appointment button counts as no bonuses, and the button text
                    // becomes null.
                    val buttonShowBonuses = appointmentButton?.shouldShowPoints == true
                    this.btnSignUpWithBonuses.showBonuses = buttonShowBonuses
                    this.btnSignUpWithBonuses.text = appointmentButton?.text

                    if (workplaceCalendarData.filterAppointment(null) != null) {
                        val isReadOnlyRta = workplace.isReadOnlyRta
                        // The RTA-type label shows only when isReadOnlyRta is known; a null hides
                        // it and leaves the tab and the flag untouched.
                        val showRtaType = isReadOnlyRta != null
                        this.viewRtaType.apply {
                            if (isReadOnlyRta != null && showRtaType) {
                                fragment.isRtaSuccess = true
                                // Forces the offline tab as a programmatic switch (not initialized
                                // by the user), so the tab listener tracks no type change.
                                fragment.binding!!.layoutTabsOfflineAndOnline.state?.selectTab(
                                    isOnline = false,
                                    isInitialized = false,
                                )
                                fragment.requireBinding().textOnlineConsultationsClinicWillCall.visibility = View.GONE
                                // True means the doctor provides the consultation and false that
                                // the clinic will call, and each case gets its own text, weight
                                // and icon.
                                if (isReadOnlyRta) {
                                    setText(R.string.rta_card_type_online_consultations_provided_by_doctor)
                                    setTextAppearance(R.style.TextView_MyriadPro_14_Semibold)
                                    setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_doctor_14), null, null, null)
                                } else {
                                    setText(R.string.rta_card_type_online_consultations_clinic_will_call)
                                    setTextAppearance(R.style.TextView_MyriadPro_14_Regular)
                                    setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_call_center_14), null, null, null)
                                }
                            }
                            visibility = if (showRtaType) View.VISIBLE else View.GONE
                        }
                        fragment.applyAppointmentMode(AppointmentMode.RTA_SUCCESS)
                    } else {
                        // The order is sign button, then call button, then nothing; with a sign
                        // button, showWaitList picks the waiting-list mode over plain signing.
                        if (workplace.hasSignBtn) {
                            val showWaitList = workplaceCalendarData.showWaitList
                            fragment.applyAppointmentMode(if (showWaitList) AppointmentMode.BTN_WAITING_LIST else AppointmentMode.BTN_SIGN)
                        } else if (workplace.hasCallBtn) {
                            fragment.applyAppointmentMode(AppointmentMode.BTN_CALL)
                        } else {
                            fragment.applyAppointmentMode(AppointmentMode.NOTHING)
                        }
                    }
                }
                // A missing state is treated like a workplace without any appointment option.
                null -> {
                    fragment.applyAppointmentMode(AppointmentMode.NOTHING)
                }
            }
        }
    }
}
