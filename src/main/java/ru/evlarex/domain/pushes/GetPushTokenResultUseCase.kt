/*
 * Contract for a flow use case that takes no input and yields a push messaging result.
 */
package ru.evlarex.domain.pushes

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.notifications.model.PushMessagingResult

interface GetPushTokenResultUseCase : FlowUseCase<Unit, PushMessagingResult>
