/*
 * Builds the booking request payloads for the clinic appointment flow from the patient's contact
 * fields and the state held in acFlowRepository. Both payload builders read the same repository
 * values: the clinic, the doctor id from errorFlow (falling back to the postponed appointment's
 * doctor), the selected slot's workplace and the service from getSelectedService. Both also attach
 * the text from buildDescription and the analytics from getAnalyticsClinic. The promotion and
 * postpone inputs are read once, when the factory is constructed, so the flow input must already
 * be set by then.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts.model

import ru.dorretro.feature.appointment.R

import android.content.Context
import java.time.LocalDate
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.AppointmentAnalyticsData
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.schedule.model.TimeSlotsPeriod
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal class ACPayloadFactory(
    private val context: Context,
    private val acFlowRepository: ACFlowRepository,
) : AppointmentPayloadFactory {

    /**
     * Null unless the flow input is a promotion button; a later change to flowInput is not seen by
     * this instance.
     */
    private val promotionInfo = (acFlowRepository.flowInput as? ACFlowInput.Btn.Promotion)?.promotion
    /**
     * Non-null only in a postpone flow, where it supplies the fallback doctor id, the parent
     * appointment id and the analytics postpone data.
     */
    private val postponeInput = acFlowRepository.flowInput as? ACFlowInput.Postpone

    /**
     * requireNotNull throws IllegalArgumentException when the clinic has no id, whereas
     * createRtaPayload passes a null id through unchecked.
     */
    override fun createBtnPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ) = BtnAppointmentPayload(
        firstName = firstName,
        lastName = lastName,
        secondName = secondName,
        phone = phone,
        clinicId = requireNotNull(acFlowRepository.clinic.id),
        serviceId = getSelectedService()?.id,
        specialtyId = null,
        specialtyAge = null,
        doctorId = acFlowRepository.errorFlow.value?.id
            ?: postponeInput?.appointmentDoctorId,
        promotionId = promotionInfo?.id,
        comment = buildDescription(),
        birthday = birthday,
        email = email,
        parentAppointmentId = postponeInput?.appointmentId,
        patientId = patientId,
        clinicPriceId = getSelectedService()?.priceId,
        workplacePriceId = null,
        workplaceId = acFlowRepository.selectedTimeSlot?.workplaceId,
        appointmentAnalyticsData = getAnalyticsClinic(),
    )

    /**
     * The clinic id, the time slot and the service fields are passed as they are, so any of them
     * may be null in this payload.
     */
    override fun createRtaPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ) = RtaAppointmentPayload(
        clinicId = acFlowRepository.clinic.id,
        doctorId = acFlowRepository.errorFlow.value?.id
            ?: postponeInput?.appointmentDoctorId,
        workplaceId = acFlowRepository.selectedTimeSlot?.workplaceId,
        clinicPriceId = getSelectedService()?.priceId,
        workplacePriceId = null,
        userTimezone = null,
        // The session of the reserved slot identifies the booking.
        transactionId = acFlowRepository.sessionId.orEmpty(),
        timeSlot = acFlowRepository.selectedTimeSlot,
        firstName = firstName,
        lastName = lastName,
        secondName = secondName,
        phone = phone,
        email = email,
        gender = null,
        birthday = birthday,
        comment = buildDescription(),
        address = null,
        contactPerson = null,
        recall = null,
        payment = null,
        secondVisit = null,
        serviceId = getSelectedService()?.id,
        patientId = patientId,
        parentAppointmentId = postponeInput?.appointmentId,
        specialtyId = null,
        specialtyAge = null,
        appointmentAnalyticsData = getAnalyticsClinic(),
    )

    /**
     * Each call reads the current value of flowStateFlow, so the callers below may see different
     * services if that value changes between their reads.
     */
    fun getSelectedService(): Service? {
        return acFlowRepository.flowStateFlow.value
    }

    /**
     * Joins the non-null parts with single spaces, in the order speciality, waiting list, price.
     */
    fun buildDescription(): String {
        // A promotion description replaces all other parts
        promotionInfo?.let { return context.getString(R.string.appointment_ext_promotion_prefix, it.name) }
        // Always present outside promotions, even when no service is selected and the name is
        // empty.
        val specialityPrefix = context.getString(
            R.string.appointment_ext_speciality_prefix,
            getSelectedService()?.name.orEmpty()
        )
        // Only added for a button appointment flagged as a waiting list; the date is today plus
        // the APP_PERIOD number of days.
        val appointmentTypePrefix =
            (acFlowRepository.appointmentType as? SelectedAppointmentType.Btn)?.takeIf { it.isWaitingList }?.let {
                context.getString(
                    R.string.appointment_ext_waiting_list_prefix,
                    DateTimeFormatUtils.formatDate(LocalDate.now().plusDays(TimeSlotsPeriod.APP_PERIOD.value.toLong())),
                )
            }
        // digitsOnly strips the price to its digits; a blank result drops the price part entirely.
        val pricePrefix = digitsOnly(getSelectedService()?.price).takeIf { it.isNotBlank() }?.let {
            // A missing discount counts as 0, so only a positive percent picks the discounted
            // text.
            val discountPercent = getSelectedService()?.discountPercent ?: 0
            if (discountPercent > 0) {
                context.getString(R.string.appointment_ext_price_prefix_with_discount, it, discountPercent)
            } else {
                context.getString(R.string.appointment_ext_price_prefix, it)
            }
        }
        // For example, with no waiting list and no digits in the price, the comment is just the
        // speciality part.
        return listOfNotNull(specialityPrefix, appointmentTypePrefix, pricePrefix).joinToString(" ")
    }

    fun getAnalyticsClinic(): AppointmentAnalyticsData.Clinic {
        // Non-button appointment types count as not a waiting list.
        val isWaitingList =
            (acFlowRepository.appointmentType as? SelectedAppointmentType.Btn)?.isWaitingList ?: false
        return AppointmentAnalyticsData.Clinic(
            id = acFlowRepository.clinic.id,
            hasNoSlots = isWaitingList,
            startFlowAnalyticsParams = acFlowRepository.analyticsParams,
            postponeInput = postponeInput,
        )
    }
}
