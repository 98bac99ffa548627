/*
 * Declares a flow use case that takes paging parameters with a Unit payload and returns PagedData
 * of PointsTransaction items.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.points.model.PointsTransaction

interface GetPointsHistoryUseCase : FlowUseCase<PagedExtendedParams<Unit>, PagedData<PointsTransaction>>
