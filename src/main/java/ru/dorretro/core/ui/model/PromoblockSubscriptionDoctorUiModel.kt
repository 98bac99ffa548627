/*
 * Maps a domain PromoblockSubscriptionDoctor to a parcelable UI model, deriving flat speciality
 * name and age-type lists from its specialties once, during mapping. Most fields keep their
 * nullability from the domain, and two read-only aliases expose picture and name under other
 * names.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

/**
 * Врач подписки в промоблоке: фото, имя, специальности, стаж, рейтинг и отзыв.
 */
@Immutable
@Parcelize
data class PromoblockSubscriptionDoctorUiModel(
    val id: Int,
    val picture: String?,
    val name: String?,
    val specialities: List<Specialty>,
    val specialityNames: List<String>,
    val specialityAgeTypes: List<AgeType>,
    val category: String?,
    val degree: String?,
    val experience: Int?,
    val rating: Float?,
    val response: String?,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val shareLink: String?,
) : Parcelable {

    /**
     * Alias of picture for callers that read urlImage; it holds no state of its own.
     */
    val urlImage: String?
        get() = picture

    /**
     * Alias of name; it holds no state of its own.
     */
    val fullName: String?
        get() = name
}

/**
 * specialities keeps the full list, specialityNames follows its order, and specialityAgeTypes
 * drops null age types and repeats, so age types [A, null, A, B] give [A, B].
 */
fun PromoblockSubscriptionDoctor.toPromoblockSubscriptionDoctorUiModel(): PromoblockSubscriptionDoctorUiModel =
    PromoblockSubscriptionDoctorUiModel(
        id = id,
        picture = picture,
        name = name,
        specialities = specialties,
        specialityNames = specialties.extractSpecialityNames(),
        specialityAgeTypes = specialties.extractAgeTypes(),
        category = category,
        degree = degree,
        experience = experience,
        rating = rating,
        response = response,
        responsesCount = responsesCount,
        scoresCount = scoresCount,
        shareLink = shareLink,
    )
