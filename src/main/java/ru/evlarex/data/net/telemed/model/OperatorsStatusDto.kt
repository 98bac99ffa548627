/*
 * Gson reads and writes these constants as "offline" and "online", and value keeps the same text
 * for use in code.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class OperatorsStatusDto(val value: String) {
    @SerializedName("offline") OFFLINE("offline"),
    @SerializedName("online") ONLINE("online"),
}
