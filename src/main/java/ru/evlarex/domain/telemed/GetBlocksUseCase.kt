/*
 * Contract for a flow use case that maps a PageType to a BlocksResponse.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PageType

interface GetBlocksUseCase : FlowUseCase<PageType, BlocksResponse>
