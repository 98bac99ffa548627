/*
 * Sets loadingState from the VPN status. It becomes true only when the status reports started and
 * the last visit time differs from the stored last update time. In that case the stored time is
 * then set to the visit time; otherwise loadingState is set to false.
 */
package ru.evlarex.dorretro.presentation.main

internal class MainActivityViewModelObserveVpnStatusClosure(
    private val viewModel: MainActivityViewModel,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(vpnStatusStarted: Boolean) {
        val isOldVpnStatus =
            viewModel.visitsInteractor.getLastVisitTime() == viewModel.appPrefsInteractor.getLastUpdateTime()

        // Shown once per visit: the stored time is updated after showing
        if (vpnStatusStarted && !isOldVpnStatus) {
            viewModel.loadingState.value = true
            viewModel.appPrefsInteractor.setLastUpdateTime(viewModel.visitsInteractor.getLastVisitTime())
        } else {
            viewModel.loadingState.value = false
        }
    }
}
