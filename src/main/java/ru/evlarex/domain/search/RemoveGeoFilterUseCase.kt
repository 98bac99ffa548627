/*
 * Declares a flow use case that takes no input and yields no result value.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase

interface RemoveGeoFilterUseCase : FlowUseCase<Unit, Unit>
