/*
 * Contract: stores a given selection tutorial result and returns nothing.
 */
package ru.evlarex.domain.tutorial

import ru.evlarex.domain.UseCase

interface SetSelectionTutorialResultUseCase : UseCase<TutorialResult, Unit>
