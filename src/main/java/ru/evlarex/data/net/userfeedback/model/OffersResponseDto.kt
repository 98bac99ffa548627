/*
 * Gson model for a list of offers under the appointments key, plus an optional banner.
 */
package ru.evlarex.data.net.userfeedback.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.banners.model.InAppDto

public data class OffersResponseDto(
    @SerializedName("appointments")
    public val appointments: List<OffersDto>?,

    @SerializedName("banner")
    public val banner: InAppDto?
)
