/*
 * Declares a flow use case that turns a GetListingConfigParam into a ListingConfig.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.ListingConfig

interface GetListingConfigUseCase : FlowUseCase<GetListingConfigParam, ListingConfig>
