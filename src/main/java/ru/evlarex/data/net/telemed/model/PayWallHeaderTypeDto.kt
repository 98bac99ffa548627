/*
 * Maps the JSON strings offer and default to header types when Gson reads them.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class PayWallHeaderTypeDto {
    @SerializedName("offer")
    OFFER,
    @SerializedName("default")
    DEFAULT
}
