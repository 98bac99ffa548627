package ru.evlarex.domain.points.usecaseimpl

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.model.BuyCertificateResult

/**
 * Flow-based use case that takes certificate purchase parameters and yields the purchase result.
 */
interface BuyCertificateUseCase : FlowUseCase<BuyCertificateParams, BuyCertificateResult>
