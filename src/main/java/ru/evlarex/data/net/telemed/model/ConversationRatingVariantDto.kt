/*
 * Describes one rating choice from JSON: its name, placeholder text, and whether a text field is
 * shown and needs validation.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationRatingVariantDto(
  @SerializedName("name") val name: String? = null,
  @SerializedName("placeholder") val placeholder: String? = null,
  @SerializedName("show_text_field") val showTextField: Boolean? = null,
  @SerializedName("need_validation") val needValidation: Boolean? = null
)
