/*
 * Declares a flow use case that turns a symptom search payload into a list of suggestions.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest

public interface SearchSymptomatorSuggestsUseCase :
    FlowUseCase<SearchSymptomsPayload, List<SymptomatorSearchSuggest>>
