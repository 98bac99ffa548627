/*
 * Holds one patient record as Gson reads it from JSON, with each field bound to its snake_case key
 * by @SerializedName. Every constructor parameter defaults to null, so a key missing from the
 * response leaves its field null. The mapping to the domain model in toPatient decides what each
 * null becomes.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import ru.evlarex.data.net.common.model.GenderDto

/**
 * Phone is read as a BigInteger rather than an Int or Long, so long digit strings sent as a JSON
 * number still parse. Height stays a whole number while weight is a Float, and neither is
 * range-checked here.
 */
data class PatientDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("is_main_patient") val isMainPatient: Boolean? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("surname") val surname: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_dative") val nameDative: String? = null,
    @SerializedName("fathername") val fathername: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("phone") val phone: BigInteger? = null,
    @SerializedName("gender") val gender: GenderDto? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("smoking") val smoking: SmokingDto? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("diseases") val diseases: List<ChosenDiseaseDto>? = null,
    @SerializedName("calculated") val calculated: PatientCalculatedInfoDto? = null,
    @SerializedName("ht_external_id") val healthTrackerId: Int? = null,
)
