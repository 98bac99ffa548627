/*
 * Enum of response state codes; Gson matches each snake_case JSON string, such as on_moderation,
 * to its constant and reads an unknown string as null.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class ResponseStateCodeDto {
    @SerializedName("from_call_center")
    FROM_CALL_CENTER,
    @SerializedName("from_site")
    FROM_SITE,
    @SerializedName("from_forum")
    FROM_FORUM,
    @SerializedName("not_relevant")
    NOT_RELEVANT,
    @SerializedName("blocked")
    BLOCKED,
    @SerializedName("verified_by_moderator")
    VERIFIED_BY_MODERATOR,
    @SerializedName("on_moderation")
    ON_MODERATION
}
