/*
 * Holds a single nullable text field serialized under the key "text".
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class CallFeedbackNoAnswer(
  @SerializedName("text") val text: String?,
)
