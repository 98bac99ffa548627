package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.common.model.SpecialtyDto
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor

/**
 * The doctor a response is about.
 */
data class ResponseDoctorDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("specialities") val specialties: List<SpecialtyDto>?,
    @SerializedName("gender") val gender: GenderDto?,
)

/**
 * A null specialities list stays null rather than becoming empty. A present list is copied into a
 * new ArrayList, with each entry mapped by toSpecialty. gender is passed to toGender even when it
 * is null.
 */
fun ResponseDoctorDto.toDoctor(): ResponseDoctor =
    ResponseDoctor(
        id = id,
        name = name,
        photo = photo,
        specialties = specialties?.mapTo(ArrayList()) { it.toSpecialty() },
        gender = gender.toGender(),
    )
