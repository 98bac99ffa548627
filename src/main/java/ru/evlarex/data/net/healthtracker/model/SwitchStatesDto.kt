/*
 * Holds one string for the on state and one for the off state; either may be null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class SwitchStatesDto(
    @SerializedName("on") val on: String?,
    @SerializedName("off") val off: String?,
)
