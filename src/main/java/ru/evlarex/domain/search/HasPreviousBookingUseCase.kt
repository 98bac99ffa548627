/*
 * Declares a flow use case that answers yes or no for the given search params.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchParams

interface HasPreviousBookingUseCase : FlowUseCase<SearchParams, Boolean>
