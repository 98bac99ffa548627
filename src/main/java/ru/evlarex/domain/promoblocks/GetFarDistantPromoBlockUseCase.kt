/*
 * Declares the FlowUseCase contract that turns GetFarDistantPromoBlockParams into
 * FarDistantPromoBlock results.
 */
package ru.evlarex.domain.promoblocks

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.GetFarDistantPromoBlockParams

interface GetFarDistantPromoBlockUseCase :
    FlowUseCase<GetFarDistantPromoBlockParams, FarDistantPromoBlock>
