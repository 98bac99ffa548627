/*
 * Contract for loading statistics, taking no input parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.Statistics

interface GetStatisticsUseCase : FlowUseCase<Unit, Statistics>
