/*
 * Declares the FlowUseCase contract that turns a SearchSpecialitiesPromoBlockPayload into
 * SearchSpecialitiesPromo results.
 */
package ru.evlarex.domain.promoblocks

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlockPayload

interface GetSearchSpecialitiesPromoBlockUseCase : FlowUseCase<
        SearchSpecialitiesPromoBlockPayload,
        SearchSpecialitiesPromo
    >
