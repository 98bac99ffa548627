/*
 * Billing intervals; KeepName keeps these constant names intact during code shrinking.
 */
package ru.evlarex.domain.payments.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class TariffInterval {
    DAILY,
    WEEKLY,
    MONTHLY,
    ANNUALLY,
    OTHER
}
