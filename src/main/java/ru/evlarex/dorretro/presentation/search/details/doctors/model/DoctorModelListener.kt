/*
 * Callback contract for doctor cards in search results. It covers workplace and time-slot choice,
 * appointment-mode and online-filter changes, clicks, and position binding. It also covers
 * list-level events: models shown, sections changed and retry. It only declares methods, and each
 * implementation decides what a call does.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.DoctorModel

interface DoctorModelListener {
    fun onWorkplaceSelected(doctor: Doctor, workplace: Workplace)

    fun onOnlineFilterChanged(isOnline: Boolean)

    /**
     * Both flags arrive together, so the receiver gets the full mode for the given doctor and
     * workplace in one call.
     */
    fun onAppointmentModeChanged(
        doctor: Doctor,
        workplace: Workplace,
        isOnline: Boolean,
        isFirstAppointment: Boolean,
    )

    fun onDoctorModelWorkplaceClick(
        callerKey: String,
        model: DoctorModel,
        workplace: Workplace,
    )

    fun onDoctorDetailsClick(doctor: Doctor)
    fun onWorkplaceClick(
        doctor: Doctor,
        workplace: Workplace,
        position: Int,
    )

    fun onClinicDoctorClick(doctor: Doctor, clinic: Clinic, position: Int)
    fun onTimeSlotSelected(
        doctor: Doctor,
        workplace: Workplace,
        timeSlot: TimeSlot,
        isOnline: Boolean
    )

    fun onDoctorClick(doctor: Doctor)
    /**
     * Reports which list position a doctor was bound to, with no click involved.
     */
    fun onDoctorPositionBound(
        doctor: Doctor,
        position: Int,
    )

    fun onClinicPromotionClick(promotion: ClinicPromotion)

    fun onDoctorModelsShown(models: List<DoctorModel>)
    /**
     * The list is nullable and untyped, so implementations must handle null and check element
     * types themselves.
     */
    fun onSectionsChanged(sections: List<*>?)
    fun onRetryClick()
}
