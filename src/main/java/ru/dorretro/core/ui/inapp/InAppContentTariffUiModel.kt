/*
 * Describes one tariff for display by its uuid, name, interval with a period count, price model
 * and benefit lines.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffUuid
import ru.dorretro.core.ui.model.TariffPriceUiModel
import java.time.ZonedDateTime

/**
 * The purchased price and renewal time are each nullable on their own, and Parcelize writes the
 * ZonedDateTime through Serializable.
 */
@Immutable
@Parcelize
data class InAppContentTariffUiModel(
    val uuid: TariffUuid,
    val name: String,
    val interval: TariffInterval,
    val period: Int,
    val price: TariffPriceUiModel,
    val benefits: List<String>,
    val purchasedPrice: Float?,
    val renewAt: ZonedDateTime?,
) : Parcelable
