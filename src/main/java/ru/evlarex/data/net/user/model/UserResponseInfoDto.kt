/*
 * Holds moderated, published and declined counts read from JSON; any key the server omits leaves
 * its count null.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserResponseInfoDto(
  @SerializedName("moderated_count") val moderatedCount: Int?,
  @SerializedName("published_count") val publishedCount: Int?,
  @SerializedName("declined_count") val declinedCount: Int?,
)
