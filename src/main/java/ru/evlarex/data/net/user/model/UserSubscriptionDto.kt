/*
 * Gson-mapped model of a user's subscription as sent by the server: status, activity window,
 * renewal flag, nested tariff and a conversation count. Any key absent from the JSON leaves its
 * field null.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.payments.model.SubscriptionStatusDto

/**
 * The active dates stay raw strings and are not parsed here.
 */
data class UserSubscriptionDto(
    @SerializedName("status")
    val status: SubscriptionStatusDto? = null,

    @SerializedName("active_from")
    val activeFrom: String? = null,

    @SerializedName("active_till")
    val activeTill: String? = null,

    @SerializedName("renewable")
    val renewable: Boolean? = null,

    @SerializedName("tariff")
    val tariff: UserSubscriptionTariffDto? = null,

    @SerializedName("conversations_total")
    val conversationsTotal: Int? = null
)
