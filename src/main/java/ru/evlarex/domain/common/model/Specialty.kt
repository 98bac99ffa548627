/*
 * A doctor's specialty with its age type, category flags and rank; only name and ageType have no
 * default.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specialty(
    val id: Int? = null,
    val name: String,
    val ageType: AgeType?,
    val isDoctorOfHigherCategory: Boolean? = null,
    val isFirstCategory: Boolean = false,
    val isDoctorOfOutstandingMerits: Boolean = false,
    val rank: DoctorRank? = null,
) : Parcelable
