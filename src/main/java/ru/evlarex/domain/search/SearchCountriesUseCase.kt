package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.Country

/**
 * Юзкейс поиска стран
 */
interface SearchCountriesUseCase : FlowUseCase<String, List<Country>>
