package ru.evlarex.dorretro.presentation.doctor

/**
 * Suspend launcher that collects [DoctorViewModel.serviceStateFlow] and forwards user info
 * to the appsflyer collector.
 */
internal class DoctorAppsflyerLauncher(
    private val viewModel: DoctorViewModel,
    private val doctorId: Int,
) {

    /**
     * Suspends for as long as the state flow is collected, which never completes on its own.
     */
    suspend operator fun invoke() {
        viewModel.serviceStateFlow.collect(DoctorAppsflyerCollector(viewModel, doctorId))
    }
}
