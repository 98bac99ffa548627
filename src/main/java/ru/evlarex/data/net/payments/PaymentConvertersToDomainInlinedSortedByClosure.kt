package ru.evlarex.data.net.payments

import ru.evlarex.domain.payments.model.Tariff

/**
 * Orders tariffs ascending by their target group's order; the type parameter T is not used.
 */
class PaymentConvertersToDomainInlinedSortedByClosure<T> : Comparator<Tariff> {
  override fun compare(o1: Tariff, o2: Tariff): Int {
    return compareValues(o1.targetGroup.order, o2.targetGroup.order)
  }
}
