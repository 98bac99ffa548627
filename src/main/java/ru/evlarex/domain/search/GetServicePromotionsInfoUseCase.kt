/*
 * Declares a flow use case that maps an integer input to an integer result.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase

interface GetServicePromotionsInfoUseCase : FlowUseCase<Int, Int>
