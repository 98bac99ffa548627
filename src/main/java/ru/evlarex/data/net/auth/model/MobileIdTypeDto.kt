/*
 * Mobile ID kinds with their wire names; Gson reads an unrecognised name as null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

enum class MobileIdTypeDto {
    @SerializedName("mobile_id_seamless") SEAMLESS,
    @SerializedName("mobile_id_push") PUSH,
    @SerializedName("mobile_id_sms") SMS
}
