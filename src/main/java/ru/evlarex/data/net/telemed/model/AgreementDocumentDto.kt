/*
 * Gson model of one agreement document: a non-null id plus nullable name and url.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AgreementDocumentDto(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String?,
  @SerializedName("url") val url: String?
)
