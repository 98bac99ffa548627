package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a response containing a [ConclusionDto].
 */
data class ConclusionResponseDto(
    @SerializedName("conclusion")
    val conclusion: ConclusionDto?,
)
