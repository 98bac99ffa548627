/*
 * Returns the stored referrer id when one exists, otherwise null. It takes no input.
 */
package ru.evlarex.domain.startup

import ru.evlarex.domain.UseCase

interface HasReferrerUseCase : UseCase<Unit, Int?>
