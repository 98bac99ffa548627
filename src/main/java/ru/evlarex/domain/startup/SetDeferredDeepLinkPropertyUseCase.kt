/*
 * Marks the deferred deep link flag as set. It takes no input.
 */
package ru.evlarex.domain.startup

import ru.evlarex.domain.UseCase

interface SetDeferredDeepLinkPropertyUseCase : UseCase<Unit, Unit>
