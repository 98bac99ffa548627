package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.PlusSectionsData

/**
 * Use case для получения данных текущей главной
 * Определяет набор блоков
 *
 * Unlike the Unit-based use cases, this one takes parameters for loading section data.
 */
public interface GetPlusSectionsDataUseCase : FlowUseCase<GetPlusSectionsDataParams, PlusSectionsData>
