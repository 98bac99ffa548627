/*
 * Use case contract that takes a Password and produces Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.Password

interface ChangePasswordUseCase : FlowUseCase<Password, Unit>
