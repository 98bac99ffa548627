package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Подписка пользователя.
 */
public data class ExtendedUserSubscriptionDto(
    /** Данные подписки. */
    @SerializedName(value = "subscription")
    public var subscription: ExtendedSubscriptionDto? = null,
)
