/*
 * Pairs a tariff period and tariff interval with a text value.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.payments.model.TariffInterval

data class TariffAchieve(
  val tariffPeriod: Int,
  val tariffInterval: TariffInterval,
  val text: String
)
