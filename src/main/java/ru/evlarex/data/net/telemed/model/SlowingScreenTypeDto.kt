/*
 * Gson maps each of the three listed snake_case strings to its constant here; an unlisted string
 * deserializes to null rather than throwing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SlowingScreenTypeDto {
    @SerializedName("promote_extended_subscription")
    PROMOTE_EXTENDED_SUBSCRIPTION,
    @SerializedName("do_not_promote_extended_subscription")
    DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION,
    @SerializedName("for_banned_user")
    FOR_BANNED_USER
}
