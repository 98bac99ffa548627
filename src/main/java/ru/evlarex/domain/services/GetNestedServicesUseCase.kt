/*
 * Contract turning an Int parameter into a flow of nested services.
 */
package ru.evlarex.domain.services

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.services.model.NestedService

interface GetNestedServicesUseCase : FlowUseCase<Int, List<NestedService>>
