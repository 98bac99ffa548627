/*
 * Contract that takes an Int referrer id and completes with Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface SetUserReferrerUseCase : FlowUseCase<Int, Unit>
