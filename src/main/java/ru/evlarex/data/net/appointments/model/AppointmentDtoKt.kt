/*
 * Maps the network appointment to the domain `Appointment` in a single expression. Nullable flags
 * mostly become false and counts become 0, while date strings are parsed only when present. Nested
 * DTOs go through their own converters, and the patient name comes from `getPatientFullName`.
 */
package ru.evlarex.data.net.appointments.model

import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentService
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId

/**
 * `isAppointment` defaults to true, but `canBeCancelled` reads as `(isAppointment == true) &&
 * (canBeCancelled ?: false)`, since elvis binds tighter than `==` and `&&`. So raw isAppointment
 * null with canBeCancelled true yields isAppointment = true and canBeCancelled = false. `files`
 * always starts empty, and a service's null name or preparation info becomes "".
 */
public fun AppointmentDto.toAppointment(): Appointment =
    Appointment(
        clinic = clinic?.toClinic(),
        createdAt = createdAt?.let(AppDateTime::parse),
        discountPercent = discountPercent,
        doctor = doctor?.toDoctor(),
        id = id,
        isCanceled = isCanceled ?: false,
        isDouble = isDouble ?: false,
        points = points,
        price = price,
        priceOld = priceOld,
        promotion = promotion?.toIdWithName(),
        repeatClinicSign = repeatClinicSign ?: false,
        repeatDoctorSign = repeatDoctorSign ?: false,
        service = service?.run { AppointmentService(id, name.orEmpty(), prepareInfo.orEmpty()) },
        targetTime = targetTime?.let(AppDateTime::parse),
        isActual = isActual,
        patientFullName = getPatientFullName(),
        isDoctorAppointment = isDoctorAppointment ?: false,
        rtaId = RtaId.normalizeOrNull(rtaId),
        patient = patient?.toAppointmentPatient(),
        isRtaSign = isRtaSign ?: false,
        isBtnSign = isBtnSign ?: false,
        isCallSign = isCallSign ?: false,
        isAppSign = isAppSign ?: false,
        isAppointment = isAppointment ?: true,
        filesTotal = filesTotal ?: 0,
        notesTotal = notesTotal ?: 0,
        note = note,
        files = emptyList(),
        status = status?.toAppointmentStatus(),
        canBeCancelled = isAppointment == true && canBeCancelled ?: false,
        polyclinicInfo = polyclinicInfo?.toPolyclinicInfo(),
        isAnalysis = isAnalysis == true,
        isProcessedAi = isProcessedAi == true,
      )
