package ru.evlarex.domain.common.model

import ru.evlarex.domain.services.model.Service

/**
 * An item of a clinic's price list: a service, or the block of the clinic's promotions placed
 * among them.
 */
sealed interface PricesServiceModel {

    data class ServiceModel(val service: Service) : PricesServiceModel

    data object PromotionsBlock : PricesServiceModel
}
