/*
 * Declares the callbacks a clinic card raises. ClinicModelCallback routes price, time slot and
 * favourite changes to onPriceSelected, onTimeSlotSelected and onFavoriteChanged.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics.model

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.ClinicModel

interface ClinicModelListener {
    fun onPriceSelected(clinic: Clinic, price: Price)
    /**
     * The time slot may be null; ClinicModelCallback passes a null through unchanged in its mode
     * 1.
     */
    fun onTimeSlotSelected(clinic: Clinic, timeSlot: TimeSlot?)
    /**
     * Unlike the other callbacks, this one receives the list's ClinicModel rather than a Clinic.
     */
    fun onPhoneClick(phone: Phone, clinic: ClinicModel)
    fun onBookClick(clinic: Clinic, position: Int)


    fun onFavoriteChanged(clinic: Clinic, favourite: Boolean)

    fun onScheduleClick(clinic: Clinic, position: Int)

    fun onDetailsClick(clinic: Clinic)

    fun onMapClick(clinic: Clinic)

    fun onCardClick()

    fun onMoreClick(clinic: Clinic, position: Int)

    fun onPromotionClick(clinicPromotion: ClinicPromotion)
}
