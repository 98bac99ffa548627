/*
 * Clinic selection-list item that bundles a clinic with its promo flag, points, remote config and
 * service info, and exposes one image.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.points.model.Points

data class ClinicModel(
    val clinic: Clinic,
    val isInFirstAppointmentPromo: Boolean,
    val points: Points?,
    val remoteConfig: RemoteConfig?,
    val service: ShortClinicServiceInfo?,
    override val itemKey: String = UUID.randomUUID().toString(),
) : ClinicsSelectionModel, SelectionImageContainingModel {

    // The clinic's first photo; empty when the clinic has no photos.
    override val imageUrls: List<String>
        get() = listOfNotNull(clinic.photos.firstOrNull())
}
