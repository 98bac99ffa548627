/*
 * Gson model of a directory; name and parent_id may be null.
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class DirectoryDto(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String?,
  @SerializedName("parent_id") val parentId: String?
)
