/*
 * Maps the JSON strings offline and online to constants, and value repeats that same string.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class OperatorStatusDto(val value: String) {
    @SerializedName("offline") OFFLINE("offline"),
    @SerializedName("online") ONLINE("online")
}
