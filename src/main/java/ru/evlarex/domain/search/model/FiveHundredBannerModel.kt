/*
 * Wraps first-appointment points data as an item for doctor and clinic selections; imageUrls holds
 * the banner's image link, or is empty when the banner or link is null.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData

data class FiveHundredBannerModel @JvmOverloads constructor(
    val banner: FirstAppointmentPointsData,
    override val itemKey: String = UUID.randomUUID().toString()
) : DoctorsSelectionModel, ClinicsSelectionModel, SelectionImageContainingModel {
  override val imageUrls: List<String>
    get() = listOfNotNull(banner.banner?.imageLink)
}
