/*
 * Contract for a use case mapping a related-symptoms payload to a list of symptomator search
 * suggests.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest

public interface GetRelatedSymptomsUseCase :
	FlowUseCase<RelatedSymptomsPayload, List<SymptomatorSearchSuggest>>
