/*
 * Flow use case contract that takes a ChangeCountryPayload and yields Unit.
 */
package ru.evlarex.domain.placemetns

import ru.evlarex.domain.FlowUseCase

interface ChangeCountryUseCase : FlowUseCase<ChangeCountryPayload, Unit>
