/*
 * Flow use case contract that takes ChangeCityUseCaseParams and yields Unit.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.FlowUseCase

interface ChangeCityUseCase : FlowUseCase<ChangeCityUseCaseParams, Unit>
