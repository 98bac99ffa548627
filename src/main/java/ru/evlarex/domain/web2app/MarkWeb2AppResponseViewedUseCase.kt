/*
 * Declares a FlowUseCase that takes Unit and produces Unit.
 */
package ru.evlarex.domain.web2app

import ru.evlarex.domain.FlowUseCase

public interface MarkWeb2AppResponseViewedUseCase : FlowUseCase<Unit, Unit>
