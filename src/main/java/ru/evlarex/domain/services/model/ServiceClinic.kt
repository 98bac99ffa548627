/*
 * Parcelable clinic entry for a service; id and RtaId are nullable, but name is not.
 */
package ru.evlarex.domain.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.RtaId

@Parcelize
data class ServiceClinic(
    val id: Int?,
    val name: String,
    val rtaId: RtaId?
) : Parcelable
