/*
 * Contract for recording a login for a user id with its analytics params.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase

interface AuthAnalyticsUseCase : FlowUseCase<Pair<String, LoginAnalyticsParams>, Unit>
