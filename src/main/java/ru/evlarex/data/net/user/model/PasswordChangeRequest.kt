/*
 * Password change body with snake_case keys; the old password may be null, the new one not.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class PasswordChangeRequest(
    @SerializedName("old_password")
    val oldPassword: String?,
    @SerializedName("new_password")
    val newPassword: String
)
