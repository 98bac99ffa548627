/*
 * Use case contract with Unit input and Unit output.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface DeleteUserUseCase : FlowUseCase<Unit, Unit>
