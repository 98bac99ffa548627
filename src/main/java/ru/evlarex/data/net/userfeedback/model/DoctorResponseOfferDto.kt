/*
 * Gson model for a doctor inside an offer. Gender and specialties are nested models, held
 * alongside the rating and count fields.
 */
package ru.evlarex.data.net.userfeedback.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.common.model.SpecialtyDto

/**
 * All fields are nullable, so an absent key comes through as null, and an absent specialties list
 * is null rather than empty.
 */
public data class DoctorResponseOfferDto(
    @SerializedName("id")
    public val id: Int?,
    @SerializedName("picture")
    public val picture: String?,
    @SerializedName("name")
    public val name: String?,
    @SerializedName("gender")
    public val gender: GenderDto?,
    @SerializedName("rating")
    public val rating: Double?,
    @SerializedName("responses_count")
    public val responsesCount: Int?,
    @SerializedName("scores_count")
    public val scoresCount: Int?,
    @SerializedName("specialties")
    public val specialties: List<SpecialtyDto>?
)
