/*
 * Gson wrapper for a response whose top-level workplaces list may be null.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class WorkplacesResponseDto(
    @SerializedName("workplaces")
    val workplaces: List<WorkplaceDto>?,
)
