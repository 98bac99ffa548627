/*
 * Holds a subscription's dates, status, renewal flag and tariff for the UI, and is parcelable so
 * it can travel through Android bundles.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.SubscriptionStatus

@Immutable
@Parcelize
data class SubscriptionUiModel(
    val activeFrom: ZonedDateTime?,
    val activeTill: ZonedDateTime?,
    val status: SubscriptionStatus,
    val renewable: Boolean,
    val tariff: TariffUiModel,
    val renewAt : ZonedDateTime?
): Parcelable {

    /**
     * This depends on status alone; the dates are never checked.
     */
    val isActive: Boolean
        get() = status == SubscriptionStatus.ACTIVE

}
