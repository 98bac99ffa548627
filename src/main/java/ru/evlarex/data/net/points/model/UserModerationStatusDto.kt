/*
 * Carries the server's suspicious flag, null when "is_suspicious" is absent.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

data class UserModerationStatusDto(
    @SerializedName("is_suspicious")
    val isSuspicious: Boolean?
)
