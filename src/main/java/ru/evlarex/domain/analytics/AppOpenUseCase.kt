/*
 * Exposes the app-open analytics step as a flow use case with no input or output.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.FlowUseCase

interface AppOpenUseCase : FlowUseCase<Unit, Unit>
