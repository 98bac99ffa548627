/*
 * Gson-mapped content of a situational services block: optional message strings and optional
 * service links reusing PopularLinkDto.
 */
package ru.evlarex.data.net.situational.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.popular.model.PopularLinkDto

data class SituationalServicesContentDto(
    @SerializedName("messages") val messages: List<String>?,
    @SerializedName("services") val services: List<PopularLinkDto>?,
)
