/*
 * Converts a subscription doctor DTO into the domain model, copying every field but requiring an
 * id.
 */
package ru.evlarex.data.net.promoblocks.model

import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

internal fun PromoblockSubscriptionDoctorDto.toPromoblockSubscriptionDoctor(): PromoblockSubscriptionDoctor? {
    // A missing id gives a null result instead of a doctor, so the return type is nullable.
    if (id == null) {
        return null
    }

    return PromoblockSubscriptionDoctor(
      id = id,
      picture = picture,
      name = name,
      specialties = specialties?.map { specialtyDto -> specialtyDto.toSpecialty() }.orEmpty(),
      category = category,
      degree = degree,
      experience = experience,
      rating = rating,
      response = response,
      responsesCount = responsesCount,
      scoresCount = scoresCount,
      shareLink = shareLink,
    )
}
