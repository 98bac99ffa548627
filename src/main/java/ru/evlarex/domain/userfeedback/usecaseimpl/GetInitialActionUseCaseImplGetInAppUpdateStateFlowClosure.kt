package ru.evlarex.domain.userfeedback.usecaseimpl

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.appupdate.AppUpdateState

internal class GetInitialActionUseCaseImplGetInAppUpdateStateFlowClosure(
    private val impl: GetInitialActionUseCaseImpl,
) : suspend (FlowCollector<AppUpdateState?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AppUpdateState?>) {
        // No update state if the important update was shown within the last 24 hours (the time
        // the main screen stores when it shows the update prompt)
        val state = if (
            impl.appPrefsInteractor.getLastLoginTime() != null &&
            ChronoUnit.HOURS.between(impl.appPrefsInteractor.getLastLoginTime(), LocalDateTime.now()) <= 24
        ) {
            null
        } else {
            impl.appUpdate.getAppUpdateState()
        }
        // Emits exactly one value, null included, so downstream always gets a result.
        collector.emit(state)
    }
}
