/*
 * Gson request body sending the new name under "name".
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class RenameRequest(
  @SerializedName("name") val renameTo: String
)
