/*
 * Gson models for the survey results blocks. Each block has a type and a title. The response also
 * carries a telemedicine specialty id with its age type and a flag for good results.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto

data class SurveyResultsBlocksResultDto(
    @SerializedName("blocks") val blocks: List<SurveyResultsBlockDto>?,
    @SerializedName("telemed_speciality_age_type") val telemedSpecialityAgeType: AgeTypeDto?,
    @SerializedName("telemed_speciality_id") val telemedSpecialityId: Int?,
    @SerializedName("is_good_results") val isGoodResults: Boolean?,
)

/**
 * A type string that matches none of the constants below parses as null.
 */
data class SurveyResultsBlockDto(
    @SerializedName("type") val type: SurveyResultsBlockTypeDto?,
    @SerializedName("title") val title: String?,
)

/**
 * SerializedName binds each constant to its wire name. Renaming a constant keeps parsing intact,
 * but changing an annotation value does not.
 */
enum class SurveyResultsBlockTypeDto {
    @SerializedName("result_conclusion") RESULT_CONCLUSION,
    @SerializedName("about_subscription") ABOUT_SUBSCRIPTION,
    @SerializedName("about_doctors") ABOUT_DOCTORS,
    @SerializedName("reviews") REVIEWS,
    @SerializedName("subscription_stats") SUBSCRIPTION_STATS,
    @SerializedName("service") SERVICE,
    @SerializedName("banner_500") BANNER_500,
    @SerializedName("related_surveys") RELATED_SURVEYS,
    @SerializedName("sub_promo") SUB_PROMO,
}
