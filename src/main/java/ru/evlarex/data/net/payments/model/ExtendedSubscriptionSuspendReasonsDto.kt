/*
 * Wraps the suspend_reasons list for Gson parsing; the list itself may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

public data class ExtendedSubscriptionSuspendReasonsDto(

    @SerializedName(value = "suspend_reasons")
    public var suspendReasons: List<ExtendedSubscriptionSuspendReasonDto>? = null,
)
