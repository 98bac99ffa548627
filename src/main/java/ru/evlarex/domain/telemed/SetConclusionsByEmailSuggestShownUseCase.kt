/*
 * Contract for a use case with Unit as both its input and its result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.UseCase

interface SetConclusionsByEmailSuggestShownUseCase : UseCase<Unit, Unit>
