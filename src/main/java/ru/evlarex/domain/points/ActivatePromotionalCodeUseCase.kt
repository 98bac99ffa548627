/*
 * Declares a flow use case that maps a String parameter to an Int result.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase

interface ActivatePromotionalCodeUseCase: FlowUseCase<String, Int>
