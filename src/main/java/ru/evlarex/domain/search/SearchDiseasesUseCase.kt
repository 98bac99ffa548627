package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchDisease
import ru.evlarex.domain.search.model.SearchDiseasesParams

/**
 * Юзкейс поиска заболеваний
 */
interface SearchDiseasesUseCase : FlowUseCase<SearchDiseasesParams, List<SearchDisease>>
