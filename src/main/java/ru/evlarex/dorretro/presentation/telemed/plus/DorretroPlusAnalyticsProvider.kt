/*
 * Holds what the screen's analytics logging shares: the logger, two use cases, a coroutine scope
 * and mutable state. That state covers work-status loading and the doctors shown, clicked and
 * logged. Callers read and change these public fields directly.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCase

internal class DorretroPlusAnalyticsProvider(
    internal val analyticsLogger: AnalyticsLogger,
    val getWorkStatusUseCase: GetWorkStatusUseCase,
    val logAnalyticsTransactionStartUseCase: LogAnalyticsTransactionStartUseCase,
    private val scope: CoroutineScope,
) {
    var analyticsState: Int = 1

    var isWorkStatusLoaded = false
    var lastDoctorId: Int = 0
    var shownDoctorsCount: Int = 0
    /**
     * A HashSet, so adding a doctor id that is already present leaves the set unchanged.
     */
    val loggedDoctorIds = HashSet<Int>()
    var isVeterinarianLogged: Boolean = false
}
