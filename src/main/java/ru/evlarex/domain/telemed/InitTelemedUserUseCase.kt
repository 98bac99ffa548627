/*
 * Contract for a flow use case with Unit input and Unit result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

interface InitTelemedUserUseCase : FlowUseCase<Unit, Unit>
