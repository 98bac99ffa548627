/*
 * Declares a flow use case that sends a conclusion string and yields Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

public interface SendConclusionUseCase : FlowUseCase<String, Unit>
