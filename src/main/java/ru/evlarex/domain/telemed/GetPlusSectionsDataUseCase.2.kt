package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.GetPlusSectionsDataParams
import ru.evlarex.domain.telemed.model.PlusSectionsData

/**
 * Use case для получения данных текущей главной
 * Определяет набор блоков */
interface GetPlusSectionsDataUseCase :
  FlowUseCase<GetPlusSectionsDataParams, PlusSectionsData>
