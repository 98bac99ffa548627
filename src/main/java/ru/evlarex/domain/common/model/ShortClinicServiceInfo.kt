/*
 * A clinic service's id, name and rtaId, Parcelable to pass between screens.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortClinicServiceInfo(
    val id: Int?,
    val name: String,
    val rtaId: String?,
) : Parcelable
