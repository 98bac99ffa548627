/*
 * Names the section an action points into. NONE has no @SerializedName, so Gson binds it to its
 * constant name.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

enum class NotificationSectionDto {
    @SerializedName("response")
    RESPONSE,
    NONE,
}
