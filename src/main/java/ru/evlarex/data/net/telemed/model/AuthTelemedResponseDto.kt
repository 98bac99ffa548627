/*
 * Gson model carrying the access_token string, which may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AuthTelemedResponseDto(
  @SerializedName("access_token") val accessToken: String?
)
