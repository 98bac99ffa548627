/*
 * Contract: given a flag, returns the stored selection tutorial result.
 */
package ru.evlarex.domain.tutorial

import ru.evlarex.domain.UseCase

interface GetSelectionTutorialResultUseCase : UseCase<Boolean, TutorialResult>
