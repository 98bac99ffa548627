/*
 * Contract for a use case that takes no input and returns a Boolean.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.UseCase

interface GetConclusionsByEmailSuggestUseCase : UseCase<Unit, Boolean>
