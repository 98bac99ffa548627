/*
 * Maps PriceDto to Price. The ids, name, prices and discount pass through unchanged and may stay
 * null, while the flags default to false and the lists to empty.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.Price

internal fun PriceDto.toPrice(): Price {
  // Excluded services are rebuilt from id, name and price; included services go through
  // toIdWithName.
  return Price(
    priceId = priceId,
    serviceId = serviceId,
    specialityId = specialityId,
    name = name,
    price = price,
    priceOld = priceOld,
    discountPercent = discountPercent,
    shouldShowPrice = shouldShowPrice ?: false,
    excludedServices = excludedServiceDto?.map { ExcludedService(it.id, it.name, it.price) }.orEmpty(),
    includedServices = includedServiceDto?.map { it.toIdWithName() }.orEmpty(),
    isCheckup = isCheckup ?: false
  )
}
