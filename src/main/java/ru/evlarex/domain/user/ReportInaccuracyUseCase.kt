/*
 * Contract for sending a Report, with Unit as the result once it completes.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.Report

interface ReportInaccuracyUseCase : FlowUseCase<Report, Unit>
