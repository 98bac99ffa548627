/*
 * Use case contract that takes an Avatar and produces Unit.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.Avatar

interface ChangeAvatarUseCase : FlowUseCase<Avatar, Unit>
