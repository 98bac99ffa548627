/*
 * Wraps a doctor with promo, points and config data as an image-bearing selection item.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.points.model.Points

data class DoctorModel(
    val doctor: Doctor,
    val isInFirstAppointmentPromo: Boolean,
    val points: Points?,
    val remoteConfig: RemoteConfig?,
    override val itemKey: String = UUID.randomUUID().toString(),
) : DoctorsSelectionModel, SelectionImageContainingModel {
    /**
     * Empty when the doctor has no picture, otherwise one element; it is recomputed on each
     * access.
     */
    override val imageUrls: List<String> get() = listOfNotNull(doctor.picture)
}
