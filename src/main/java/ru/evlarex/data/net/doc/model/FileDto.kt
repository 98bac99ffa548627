/*
 * Gson model of one stored file, with timestamps as Long values and nullable name, directory, url
 * and preview url.
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class FileDto(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String?,
  @SerializedName("directory_id") val directoryId: String?,
  @SerializedName("ext") val ext: String,
  @SerializedName("created_at") val createdAt: Long,
  @SerializedName("updated_at") val updatedAt: Long,
  @SerializedName("url") val url: String?,
  @SerializedName("preview_url") val previewUrl: String?
)
