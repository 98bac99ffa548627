/*
 * Declares a flow use case that takes no input and yields countries grouped under string keys.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.Country

interface GetSearchCountriesIndexed : FlowUseCase<Unit, Map<String, List<Country>>>
