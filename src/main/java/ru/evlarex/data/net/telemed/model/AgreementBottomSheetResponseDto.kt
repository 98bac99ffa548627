/*
 * Response wrapper holding one nullable agreement bottom sheet.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AgreementBottomSheetResponseDto(
  @SerializedName("bottom_sheet") val bottomSheet: AgreementBottomSheetDto?
)
