/*
 * Gson maps the wire strings doctor and clinic to these constants and back.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName

enum class ApiViewedStoryType {

    @SerializedName("doctor")
    DOCTOR,

    @SerializedName("clinic")
    CLINIC
}
