/*
 * Gson model of a directory listing; every list and the parent may be null.
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class DocumentsResponseDto(
  @SerializedName("directories") val directories: List<DirectoryDto>?,
  @SerializedName("files") val files: List<FileDto>?,
  @SerializedName("parent_directory") val parentDir: DirectoryDto?
)
