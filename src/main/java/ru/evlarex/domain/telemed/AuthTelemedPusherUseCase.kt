/*
 * Flow use case mapping a PusherAuthRequest to a String result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PusherAuthRequest

interface AuthTelemedPusherUseCase : FlowUseCase<PusherAuthRequest, String>
