/*
 * Reports whether the deferred deep link flag has already been set.
 */
package ru.evlarex.domain.startup

import ru.evlarex.domain.UseCase

interface IsDeferredDeepLinkPropertySetUseCase : UseCase<Unit, Boolean>
