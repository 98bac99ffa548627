/*
 * Flow use case that takes no input and yields a UserInfo.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.UserInfo

interface GetUserUseCase : FlowUseCase<Unit, UserInfo>
