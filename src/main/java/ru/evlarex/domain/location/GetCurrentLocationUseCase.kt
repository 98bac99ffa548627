package ru.evlarex.domain.location

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Coords

/**
 * Emits the device's coordinates as a flow for a Unit parameter; null while there is no fix.
 */
interface GetCurrentLocationUseCase : FlowUseCase<Unit, Coords?>
