/*
 * Gson model of an agreement bottom sheet; id is declared non-null, while its texts and document
 * list may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AgreementBottomSheetDto(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String?,
  @SerializedName("text") val text: String?,
  @SerializedName("button_text") val buttonText: String?,
  @SerializedName("documents") val documents: List<AgreementDocumentDto>?
)
