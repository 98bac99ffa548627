/*
 * Declares the flow use case that computes a when-total from the grouped request params.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.WhenTotal

interface GetWhenTotalUseCase : FlowUseCase<GetWhenTotalParams, WhenTotal>
