package ru.evlarex.domain.appsflyer

import ru.evlarex.domain.FlowUseCase

/**
 * Param is the push token; an empty token is skipped rather than sent.
 */
interface AppsflyerUninstallUseCase : FlowUseCase<String, Unit>
