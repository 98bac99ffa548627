/*
 * Contract for loading the Plus header; it takes no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PlusHeader

public interface GetPlusHeaderUseCase : FlowUseCase<Unit, PlusHeader>
