/*
 * Groups the result blocks with a telemed speciality id and age type and a result type string, and
 * any absent key leaves its field null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto

data class SymptomatorResultsBlocksDto(
    @SerializedName("blocks") var blocks: List<SymptomatorResultsBlockDto>?,
    @SerializedName("telemed_speciality_age_type") var telemedSpecialityAgeType: AgeTypeDto?,
    @SerializedName("telemed_speciality_id") var telemedSpecialityId: Int?,
    @SerializedName("result_type") var analyticResultType: String?,
)
