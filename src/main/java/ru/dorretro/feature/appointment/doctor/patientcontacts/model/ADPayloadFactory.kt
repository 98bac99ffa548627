/*
 * Builds the two booking payloads (Rta and Btn) from the flow state held in ADFlowRepository plus
 * the contact fields the caller passes in. Both builders read the same clinic, doctor, workplace,
 * service and specialty values, and both reuse the same comment text and doctor analytics. The
 * comment text joins localized sentences about the doctor, the service, a waiting list and the
 * price. The postpone input is read once when the factory is built, so flowInput must already be
 * set by then.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.model

import ru.dorretro.feature.appointment.R

import android.content.Context
import java.time.LocalDate
import java.time.ZoneId
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.AppointmentAnalyticsData
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.appointments.model.ageType
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.evlarex.domain.appointments.model.speciality
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.schedule.model.TimeSlotsPeriod
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * AD-реализация [AppointmentPayloadFactory].
 */
class ADPayloadFactory(
    private val context: Context,
    private val flowRepository: ADFlowRepository,
) : AppointmentPayloadFactory {

    /**
     * Uses LazyThreadSafetyMode.NONE, so this is not synchronized. The label is only resolved when
     * the price lookup falls back to matching by name.
     */
    private val nameMatchLazy = lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.doctor_explicitly_selected_service_label)
    }
    private val nameMatchAltLazy = lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.doctor_service_title_sign_up)
    }

    /**
     * This is captured at construction, so a later change to flowInput is not seen. It is non-null
     * only for a Postpone flow, and only then do payloads carry a parentAppointmentId.
     */
    private val postpone = flowRepository.flowInput as? ADFlowInput.Postpone

    override fun createRtaPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ): RtaAppointmentPayload {
        val clinicId = flowRepository.workplace?.clinic?.id
        val doctorId = flowRepository.doctorUiModel.id
        val workplaceId = flowRepository.workplace?.id
        val priceId = flowRepository.workplaceService?.priceId
        val isOnlineConsultation = flowRepository.flowInput.onlineConsultation?.isOnlineConsultation == true
        // The device's zone id is sent only for online consultations. For any other flow the
        // timezone is null.
        val timeZone = if (isOnlineConsultation) ZoneId.systemDefault().id else null
        return RtaAppointmentPayload(
            clinicId = clinicId,
            doctorId = doctorId,
            workplaceId = workplaceId,
            clinicPriceId = null,
            workplacePriceId = priceId,
            userTimezone = timeZone,
            // The reservation made for this flow identifies the booking.
            transactionId = flowRepository.flowId.orEmpty(),
            timeSlot = flowRepository.timeSlot,
            firstName = firstName,
            lastName = lastName,
            secondName = secondName,
            phone = phone,
            email = email,
            gender = null,
            birthday = birthday,
            comment = buildAppointmentDescription(),
            address = null,
            contactPerson = null,
            recall = null,
            payment = null,
            secondVisit = null,
            serviceId = flowRepository.workplaceService?.id,
            patientId = patientId,
            parentAppointmentId = postpone?.appointmentId,
            specialtyId = flowRepository.flowInput.speciality,
            specialtyAge = flowRepository.flowInput.ageType,
            appointmentAnalyticsData = doctorAnalytics(),
        )
    }

    /**
     * Unlike createRtaPayload, this throws IllegalArgumentException through requireNotNull when
     * the workplace or its clinic id is missing.
     */
    override fun createBtnPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ): BtnAppointmentPayload = BtnAppointmentPayload(
        firstName = firstName,
        lastName = lastName,
        secondName = secondName,
        phone = phone,
        clinicId = requireNotNull(flowRepository.workplace?.clinic?.id),
        serviceId = flowRepository.workplaceService?.id,
        specialtyId = flowRepository.flowInput.speciality,
        specialtyAge = flowRepository.flowInput.ageType,
        doctorId = flowRepository.doctorUiModel.id,
        promotionId = null,
        comment = buildAppointmentDescription(),
        birthday = birthday,
        email = email,
        parentAppointmentId = postpone?.appointmentId,
        patientId = patientId,
        clinicPriceId = null,
        workplacePriceId = flowRepository.workplaceService?.priceId,
        workplaceId = flowRepository.workplace?.id,
        appointmentAnalyticsData = doctorAnalytics(),
    )

    /**
     * hasNoSlots is true only when the appointment type is Btn with isWaitingList set. Rta or a
     * missing type gives false.
     */
    private fun doctorAnalytics(): AppointmentAnalyticsData.Doctor = AppointmentAnalyticsData.Doctor(
        id = flowRepository.doctorUiModel.id,
        hasNoSlots = (flowRepository.appointmentType as? SelectedAppointmentType.Btn)
            ?.isWaitingList ?: false,
        startFlowAnalyticsParams = flowRepository.analyticsParams,
        postponeInput = postpone,
    )

    /**
     * Produces one space-separated sentence: the doctor title, then either the waiting-list note
     * or the service name, then an optional price line. Missing parts are left out.
     */
    private fun buildAppointmentDescription(): String {
        val selectedService = flowRepository.workplaceService
        val serviceName = selectedService?.name.orEmpty()

        // The selected service's own price wins when present. A missing discount counts as 0.
        val (priceDescription, discount) = if (selectedService?.price != null) {
            selectedService.price to (selectedService.discountPercent ?: 0)
        } else {
            val targetServiceId = selectedService?.id
            val prices = flowRepository.workplace?.prices.orEmpty()
            // Fallback order: first the price whose serviceId equals the selected service id. If
            // there is no id, it matches a non-blank service name exactly. Next comes the first
            // price named like either label, ignoring case, then simply the first price. With no
            // prices at all, the price is null and the discount is 0.
            val matchedPrice = prices.firstOrNull { price ->
                when {
                    // Once an id exists, the name is never consulted, even if no price matches
                    // that id.
                    targetServiceId != null -> price.serviceId == targetServiceId
                    serviceName.isNotBlank() -> price.name == serviceName
                    else -> false
                }
            } ?: prices.firstOrNull {
                it.name.orEmpty().equals(nameMatchLazy.value, true)
            } ?: prices.firstOrNull {
                it.name.orEmpty().equals(nameMatchAltLazy.value, true)
            } ?: prices.firstOrNull()

            matchedPrice?.price to (matchedPrice?.discountPercent ?: 0)
        }

        val doctorTitle = context.getString(R.string.doctor_service_selected_title, flowRepository.doctorUiModel.name.orEmpty())
        // A blank name gives the undefined-service title. That title only reaches the output
        // through the waiting-list sentence below.
        val serviceTitle = if (serviceName.isNotBlank()) {
            context.getString(R.string.doctor_service_name_selected_title, serviceName)
        } else {
            context.getString(R.string.doctor_service_selected_undefined_title)
        }
        val waitingListDescription = (flowRepository.appointmentType as? SelectedAppointmentType.Btn)
            ?.takeIf { it.isWaitingList }
            ?.let {
                // The date is today plus TimeSlotsPeriod.APP_PERIOD days, so the note points at
                // the end of the bookable period.
                val date = LocalDate.now().plusDays(TimeSlotsPeriod.APP_PERIOD.value.toLong())
                context.getString(
                    R.string.doctor_service_title_waiting_list,
                    serviceTitle,
                    DateTimeFormatUtils.formatDate(date),
                )
            }

        // A null or blank price adds nothing. Example: price "1500" with discount 10 uses the
        // discount message, while discount 0 uses the common message.
        val priceTitle = priceDescription?.takeIf { it.isNotBlank() }?.let { desc ->
            if (discount > 0) context.getString(R.string.patient_appointment_discount_message, desc, discount)
            else context.getString(R.string.patient_appointment_common_message, desc)
        }

        // The service title is added separately only when there is no waiting-list text, which
        // already embeds it, and the name is not blank. This keeps it from showing twice.
        return listOf(
            doctorTitle,
            waitingListDescription,
            serviceTitle.takeIf { waitingListDescription.isNullOrBlank() && serviceName.isNotBlank() },
            priceTitle,
        )
            .mapNotNull { it }
            .joinToString(separator = " ")
    }
}
