/*
 * Use case contract that takes no input and produces a UserInfo.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.UserInfo

interface GetActualUserUseCase : FlowUseCase<Unit, UserInfo>
