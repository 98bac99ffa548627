package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SourceTypeDto

/**
 * Entity of the diagnostic which is used in recommendations.
 */
data class ConclusionServiceDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("source")
    val source: SourceTypeDto?,
)
