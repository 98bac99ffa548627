/*
 * Six subscription states; @KeepName keeps the constant names unchanged by code shrinking.
 */
package ru.evlarex.domain.payments.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class SubscriptionStatus {
    ACTIVE,
    WAITING_FOR_ACTIVATION,
    WAITING_FOR_PAYMENT,
    EXPIRED,
    CANCELED,
    OTHER
}
