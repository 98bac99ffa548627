/*
 * Maps a clinic-workplace DTO, which holds a nested doctor next to the fields of one workplace,
 * into the domain Doctor. Doctor fields are read from the nested doctor through safe calls, so a
 * missing doctor still yields a Doctor whose fields are null, false or empty. The embedded
 * Workplace is built only from the outer DTO's own fields.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.data.net.workplace.model.toWorkplaceService

/**
 * Nullable flags fall back to false and nullable lists to empty, and hasHigherEducation uses ==
 * true, so null also gives false. Each workplace service is converted with no callback time and
 * kept only when it carries an RTA id, so three services where one lacks it give a two-item list.
 * onlineConsultationPrices is always empty here. rtaId is wrapped only when RtaId.normalizeOrNull
 * returns a value. The same appointmentButton field is mapped for both the workplace and the
 * doctor. Advantages are built with the doctor's hasBestAward flag.
 */
fun ClinicWorkplaceDto.toDoctor(): Doctor = Doctor(
    id = doctor?.id,
    cityId = doctor?.cityId,
    picture = doctor?.picture,
    name = doctor?.name,
    gender = (doctor?.gender).toGender(),
    specialties = doctor?.specialties?.map { it.toSpecialty() } ?: emptyList(),
    category = doctor?.category,
    degree = doctor?.degree,
    experience = doctor?.experience,
    rating = doctor?.rating,
    responsesCount = doctor?.responsesCount,
    scoresCount = doctor?.scoresCount,
    shareLink = doctor?.shareLink,
    favourite = doctor?.favourite ?: false,
    workplace = Workplace(
        id = id,
        clinic = clinic?.toClinic(),
        services = services?.mapNotNull { serviceDto ->
            serviceDto.toWorkplaceService(callbackTime = null).takeIf { it.rtaId != null }
        } ?: emptyList(),
        prices = prices?.map(PriceDto::toPrice) ?: emptyList(),
        onlineConsultationPrices = emptyList(),
        specialties = specialties?.map { it.toSpecialty() } ?: emptyList(),
        isCabinet = isCabinet,
        rtaId = RtaId.normalizeOrNull(rtaId)?.let(::RtaId),
        hasRta = hasRta ?: false,
        hasSignBtn = hasSignBtn ?: false,
        hasCallBtn = hasCallBtn ?: false,
        priceFrom = priceFrom,
        isReadOnlyRta = isReadOnlyRta,
        appointmentButton = appointmentButton?.toAppointmentButton(),
    ),
    workplacesTotal = workplacesTotal,
    distanceToUser = doctor?.distanceToUser,
    signType = (doctor?.signType).toSignType(),
    remoteness = (doctor?.remoteness).toRemoteness(),
    hasBestAward = doctor?.hasBestAward ?: false,
    shortName = doctor?.shortName ?: "",
    specialisations = doctor?.specialisations,
    education = doctor?.education,
    educationAdditional = doctor?.educationAdditional ?: emptyList(),
    advantages = doctor?.advantages?.toAdvantages(doctor.hasBestAward) ?: emptyList(),
    detailText = doctor?.detailText,
    workplaces = doctor?.workplaces?.map { it.toWorkplace() } ?: emptyList(),
    workplacesLast = doctor?.workplacesLast ?: emptyList(),
    appointmentButton = appointmentButton?.toAppointmentButton(),
    hasPremiumWorkplaces = doctor?.hasPremiumWorkplaces,
    hasPolyclinicWorkplaces = doctor?.hasPolyclinicWorkplaces,
    morePointsPromoParticipation =
        (doctor?.morePointsPromoParticipation).toPointsPromoParticipation(doctor?.inMorePointsPromo),
    false,
    psychologyApproaches = doctor?.psychologyApproaches?.map { it.toIdWithName() } ?: emptyList(),
    consultationTopics = doctor?.consultationTopics?.mapNotNull { it.toConsultationTopic() }
        ?: emptyList(),
    isWorkInSeveralCities = doctor?.isWorkInSeveralCities ?: false,
    hasHigherEducation = doctor?.hasHigherEducation == true,
)
