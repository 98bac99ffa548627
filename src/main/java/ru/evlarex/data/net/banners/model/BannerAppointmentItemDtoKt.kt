/*
 * Maps an appointment banner DTO to the domain item; a null id becomes -1 and null texts become
 * empty.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.BannerAppointmentItem

fun BannerAppointmentItemDto.toBannerAppointmentItem(): BannerAppointmentItem = BannerAppointmentItem(
    id = this.appointmentId ?: -1,
    name = this.doctorName ?: "",
    picture = this.picture ?: "",
)
