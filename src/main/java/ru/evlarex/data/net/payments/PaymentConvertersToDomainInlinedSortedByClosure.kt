package ru.evlarex.data.net.payments

import ru.evlarex.domain.payments.model.Tariff

/**
 * Orders tariffs ascending by their target group's sort value.
 */
class PaymentConvertersToDomainInlinedSortedByClosure : Comparator<Tariff> {
  override fun compare(o1: Tariff, o2: Tariff): Int {
    return compareValues(o1.targetGroup.sort, o2.targetGroup.sort)
  }
}
