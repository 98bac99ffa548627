/*
 * Lists the wire strings by which the backend states whether a conversation can be opened; Gson
 * matches each SerializedName string to its constant and yields null for a string it does not
 * know.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName

enum class ApiConversationOpeningStatus {

    @SerializedName("active_conversation_exists")
    ACTIVE_CONVERSATION_EXISTS,

    @SerializedName("can_be_opened")
    CAN_BE_OPENED,

    @SerializedName("can_be_opened_extended")
    CAN_BE_OPENED_EXTENDED,

    @SerializedName("user_doesnt_have_subscription")
    USER_DOESNT_HAVE_SUBSCRIPTION,

    @SerializedName("tariff_doesnt_have_access")
    TARIFF_DOESNT_HAVE_ACCESS,

    @SerializedName("outdated")
    OUTDATED,

    @SerializedName("can_be_opened_with_buying_extended_subscription")
    CAN_BE_OPENED_WITH_BUYING_EXTENDED_SUBSCRIPTION,
}
