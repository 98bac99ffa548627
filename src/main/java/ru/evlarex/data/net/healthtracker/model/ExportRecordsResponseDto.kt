/*
 * Gson-mapped JSON body with a nullable url and a nullable Long file_size.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class ExportRecordsResponseDto(
    @SerializedName("url") val url: String?,
    @SerializedName("file_size") val fileSize: Long?,
)
