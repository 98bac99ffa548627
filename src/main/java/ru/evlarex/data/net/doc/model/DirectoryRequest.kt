/*
 * Gson request body carrying one directory id as "directory_id".
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class DirectoryRequest(
  @SerializedName("directory_id") val directoryId: String
)
