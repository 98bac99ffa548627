/*
 * Contract for a flow use case that takes a PlusTutorial and produces Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.tutorials.PlusTutorial

interface SetTutorialViewsUseCase : FlowUseCase<PlusTutorial, Unit>
