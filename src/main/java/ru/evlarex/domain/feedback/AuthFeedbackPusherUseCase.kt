package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PusherAuthRequest

/**
 * Use case that authenticates the client with Pusher for receiving realtime
 * feedback events. Emits the authentication response string.
 */
public interface AuthFeedbackPusherUseCase : FlowUseCase<PusherAuthRequest, String>
