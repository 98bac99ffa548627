/*
 * Holds the install source, whose only field, afSource, goes under "af" and may be null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class AuthSourcesDto(
    @SerializedName("af")
    val afSource: String?
)
