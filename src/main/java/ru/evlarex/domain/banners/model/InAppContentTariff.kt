/*
 * Parcelable tariff record that reuses the payment domain's id, interval and price types and adds
 * a name, period and benefit strings.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffPrice
import ru.evlarex.domain.payments.model.TariffUuid

@Parcelize
data class InAppContentTariff(
  val uuid: TariffUuid,
  val name: String,
  val interval: TariffInterval,
  val period: Int,
  val price: TariffPrice,
  val benefits: List<String>,
  val purchasedPrice: Float?,
  val renewAt: ZonedDateTime?
) : Parcelable
