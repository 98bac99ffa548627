/*
 * Declares a use case that emits a list of advantages and takes no input.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.main.model.Advantage

interface GetAdvantagesUseCase : FlowUseCase<Unit, List<Advantage>>
