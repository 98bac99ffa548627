/*
 * Contract for a parameterless use case producing a single Boolean flag.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

public interface GetQuestionImageInformerUseCase : FlowUseCase<Unit, Boolean>
