/*
 * Enum that Gson reads from the JSON strings rta and button.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class SignTypeDto {
    @SerializedName("rta")
    RTA,
    @SerializedName("button")
    BTN
}
