/*
 * Use case contract on the plain UseCase base, with Unit input and Unit output.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.UseCase

interface ClearReferrerUseCase : UseCase<Unit, Unit>
