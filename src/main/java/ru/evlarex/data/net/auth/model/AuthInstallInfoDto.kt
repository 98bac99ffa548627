/*
 * Install-attribution payload: a sources object under "sources" and an optional string map sent
 * under "meta".
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class AuthInstallInfoDto(
    @SerializedName("sources")
    val sources: AuthSourcesDto,
    @SerializedName("meta")
    val parametersMap: Map<String, String>?,
)
