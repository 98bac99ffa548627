/*
 * Install-source data: media source, first-launch value as a raw string, and the af_analytic
 * string map.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserAnalyticAppInstallResourceDto(
    @SerializedName("media_source")
    val mediaSource: String?,
    @SerializedName("launch_first_time")
    val launchFirstTime: String?,
    @SerializedName("af_analytic")
    val afAnalytic: Map<String, String>?,
)
