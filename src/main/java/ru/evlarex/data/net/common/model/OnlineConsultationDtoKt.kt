/*
 * Converts to the domain OnlineConsultation. Missing flags become false and a missing title
 * becomes empty, while serviceId stays nullable.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.OnlineConsultation

fun OnlineConsultationDto.toOnlineConsultation(): OnlineConsultation = OnlineConsultation(
  isOnlineConsultation = isOnlineConsultation ?: false,
  serviceId = serviceId,
  title = title.orEmpty(),
  isCategory = isCategory ?: false
)
