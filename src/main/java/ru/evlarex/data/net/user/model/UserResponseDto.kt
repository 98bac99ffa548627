/*
 * Wraps the user object under the "user" key; it is null when absent.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserResponseDto(
  @SerializedName("user") val user: UserDto?,
)
