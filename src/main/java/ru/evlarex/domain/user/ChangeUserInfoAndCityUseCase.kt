/*
 * Use case contract that takes NullableUserInfo, the same input type as ChangeUserInfoUseCase, and
 * produces Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.NullableUserInfo

interface ChangeUserInfoAndCityUseCase : FlowUseCase<NullableUserInfo, Unit>
