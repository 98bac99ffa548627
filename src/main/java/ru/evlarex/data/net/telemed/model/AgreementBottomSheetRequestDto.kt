/*
 * Request body naming a bottom sheet and its document ids, sent under the key documents_id.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AgreementBottomSheetRequestDto(
  @SerializedName("bottom_sheet_id") val bottomSheetId: Int,
  @SerializedName("documents_id") val documentIds: List<Int>
)
