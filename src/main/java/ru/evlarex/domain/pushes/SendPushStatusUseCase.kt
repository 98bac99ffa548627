/*
 * Reports a push status from SendPushStatusData as a flow of Unit results.
 */
package ru.evlarex.domain.pushes

import ru.evlarex.domain.FlowUseCase

interface SendPushStatusUseCase : FlowUseCase<SendPushStatusData, Unit>
