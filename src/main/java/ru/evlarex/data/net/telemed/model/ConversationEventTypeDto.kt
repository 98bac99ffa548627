/*
 * Maps lowercase JSON type strings onto event kinds through SerializedName. Gson decodes an
 * unlisted string to null, which the nullable type fields allow.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class ConversationEventTypeDto {

    @SerializedName("opened")
    OPENED,
    @SerializedName("closed")
    CLOSED,
    @SerializedName("message_sent")
    MESSAGE_SENT,
    @SerializedName("operator_joined")
    OPERATOR_JOINED,
    @SerializedName("operator_left")
    OPERATOR_LEFT,
    @SerializedName("assignee_operator_left")
    ASSIGNEE_OPERATOR_LEFT,
    @SerializedName("system")
    SYSTEM
}
