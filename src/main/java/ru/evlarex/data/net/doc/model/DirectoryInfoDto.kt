/*
 * Gson wrapper that unpacks a directory from the "directory" key.
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class DirectoryInfoDto(
  @SerializedName("directory") val directoryDto: DirectoryDto
)
