package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specialty(
    val id: Int? = null,
    val name: String,
    val ageType: AgeType?,
) : Parcelable
