/*
 * Gson wrapper that unpacks a file from the "file" key.
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class FileInfoDto(
  @SerializedName("file") val fileDto: FileDto
)
