/*
 * Declares a flow use case that takes no parameter and yields a Boolean VPN status.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase

interface GetVpnStatusUseCase : FlowUseCase<Unit, Boolean>
