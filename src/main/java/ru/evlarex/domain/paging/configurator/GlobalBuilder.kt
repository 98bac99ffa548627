package ru.evlarex.domain.paging.configurator

/**
 * Gives listing-wide setup blocks the [configurator] to add global rules to.
 */
class GlobalBuilder(val configurator: PagingConfigurator)
