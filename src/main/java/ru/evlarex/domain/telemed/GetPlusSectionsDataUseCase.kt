package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.PlusSectionsData

/**
 * Unlike the Unit-based use cases, this one takes parameters for loading section data.
 */
public interface GetPlusSectionsDataUseCase : FlowUseCase<GetPlusSectionsDataParams, PlusSectionsData>
