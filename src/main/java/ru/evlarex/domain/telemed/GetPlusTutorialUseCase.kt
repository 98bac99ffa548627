package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.tutorials.PlusTutorial

/**
 * Flow use case that takes no input and emits an optional tutorial.
 */
interface GetPlusTutorialUseCase : FlowUseCase<Unit, PlusTutorial?>
