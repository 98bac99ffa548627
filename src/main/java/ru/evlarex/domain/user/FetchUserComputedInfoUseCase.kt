/*
 * Use case contract that takes no input and produces a UserComputedInfo.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.UserComputedInfo

interface FetchUserComputedInfoUseCase : FlowUseCase<Unit, UserComputedInfo>
