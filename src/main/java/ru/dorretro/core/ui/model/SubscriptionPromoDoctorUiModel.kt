/*
 * Maps a domain SubscriptionPromoDoctor to a parcelable UI model, like the promoblock doctor model
 * but with non-null strings, a hasBestAward flag and no raw specialty list.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

/**
 * Врач по подписке в карточках телемедицины: фото, имя, специальности, стаж, рейтинг и отзыв.
 */
@Immutable
@Parcelize
data class SubscriptionPromoDoctorUiModel(
    val id: Int,
    val picture: String,
    val name: String,
    val specialityNames: List<String>,
    val specialityAgeTypes: List<AgeType>,
    val category: String,
    val degree: String,
    val experience: Int?,
    val rating: Float?,
    val response: String,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val shareLink: String,
    val hasBestAward: Boolean,
) : Parcelable

/**
 * Only the specialties are transformed: their names kept in order, and their age types with nulls
 * and repeats dropped, so age types [A, null, A, B] give [A, B]; every other field is copied as
 * is.
 */
fun SubscriptionPromoDoctor.toUiModel(): SubscriptionPromoDoctorUiModel = SubscriptionPromoDoctorUiModel(
    id = id,
    picture = picture,
    name = name,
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
    hasBestAward = hasBestAward,
)
