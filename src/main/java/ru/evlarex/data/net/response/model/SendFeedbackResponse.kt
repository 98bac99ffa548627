/*
 * Body for a sent feedback; a missing response_id leaves responseId null.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

data class SendFeedbackResponse(
    @SerializedName("response_id")
    val responseId: Int?
)
