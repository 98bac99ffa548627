/*
 * Contract for sending the push token, keyed by the cause of sending.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.pushes.model.PushTokenSendCause

interface SendPushTokenUseCase : FlowUseCase<PushTokenSendCause, Unit>
