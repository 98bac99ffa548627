/*
 * Lists routes that Gson matches by their SerializedName strings.
 */
package ru.evlarex.data.net.helpers.model

import com.google.gson.annotations.SerializedName

enum class RouteDto {
    @SerializedName("about_application")
    ABOUT_APPLICATION,
}
