/*
 * Flow use case that takes no input and yields a BottomNavType.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.BottomNavType

interface GetBottomNavTypeUseCase : FlowUseCase<Unit, BottomNavType>
