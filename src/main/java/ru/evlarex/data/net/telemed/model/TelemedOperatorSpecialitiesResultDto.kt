/*
 * Gson model of the operator specialities response; the list is nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

data class TelemedOperatorSpecialitiesResultDto(
  @SerializedName("specialities") val specialities: List<SpecialtyDto>?,
)
