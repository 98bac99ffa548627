/*
 * Parcelable pairing of optional doctor and workplace summaries with an integer sort index.
 */
package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorOnMap(
    val doctor: ShortDoctorInfo?,
    val workplace: ShortWorkplaceInfo?,
    val sortIndex: Int,
) : Parcelable
