/*
 * Holds one operator status parsed from the JSON key "status", which is null if that key is
 * absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorWorkStatusDto(
    @SerializedName("status") val status: OperatorStatusDto?,
)
