/*
 * Maps the wire strings ok and sms_sent; Gson turns unknown values into null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

enum class MobileIdResultStatusDto {
    @SerializedName("ok") OK,
    @SerializedName("sms_sent") SMS_SENT
}
