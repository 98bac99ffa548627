/*
 * Exposes saving an abandoned reception as a flow-based use case with a Unit result.
 */
package ru.evlarex.domain.abandonedreception

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.abandonedreception.model.AbandonedReception

interface SaveAbandonedReceptionUseCase : FlowUseCase<AbandonedReception, Unit>
