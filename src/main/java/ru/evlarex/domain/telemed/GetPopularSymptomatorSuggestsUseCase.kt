package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorType

/**
 * Emits popular suggestions for the given symptomator type.
 */
interface GetPopularSymptomatorSuggestsUseCase : FlowUseCase<SymptomatorType, List<SymptomatorSearchSuggest>>
