/*
 * Specialty read from JSON: a nullable id, name and age type.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class SpecialtyDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("age_type")
    val ageType: AgeTypeDto?
)
