/*
 * Holds the display strings and image URL that Gson reads from snake_case JSON keys. Every field
 * is nullable, so any missing key arrives as null, including both subscription predict values.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class LongConnectTimeScreenInfoDto(

    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("predict_text")
    val predictText: String?,
    @SerializedName("regular_subscription_predict_value")
    val regularSubscriptionPredictValue: String?,
    @SerializedName("extended_subscription_predict_value")
    val extendedSubscriptionPredictValue: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
