/*
 * Describes a speciality with its id, name, age type, image and url strings and a furl id, all
 * optional in the JSON.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto

data class SymptomatorSpecialityDto(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("age_type") var ageType: AgeTypeDto?,
    @SerializedName("image") var image: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("furl_id") var furlId: Int?,
)
