/*
 * Gson shape of a flag for whether express feedback is allowed; it is null when the key is absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ExpressFeedbackInfoDto(
  @SerializedName("can_express_feedback") val canExpressFeedback: Boolean?,
)
