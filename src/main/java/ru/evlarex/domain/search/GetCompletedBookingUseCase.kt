/*
 * Declares a flow use case mapping SearchParams to a nullable FunctionalListingFilter list.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

interface GetCompletedBookingUseCase : FlowUseCase<SearchParams, List<FunctionalListingFilter>?>
