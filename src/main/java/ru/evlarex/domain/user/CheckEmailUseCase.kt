/*
 * Use case contract that takes an email string and produces Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface CheckEmailUseCase : FlowUseCase<String, Unit>
