/*
 * Contract for a flow use case with Unit as both its input and its result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

interface SetQuestionImageInformerShownUseCase : FlowUseCase<Unit, Unit>
