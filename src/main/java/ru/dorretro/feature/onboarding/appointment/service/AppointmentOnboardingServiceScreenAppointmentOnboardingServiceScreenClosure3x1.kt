/*
 * Stops any pending request and moves the flow from the service step back to the view model's
 * parent screen through the repository. isSending is set first, so the search field is disabled
 * and the button shows loading before the hand-off and before the state is cleared.
 */
package ru.dorretro.feature.onboarding.appointment.service


internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    // Cancels the running request and resets the screen's saved selection and state
    override fun invoke() {
        val viewModel = receiver as AppointmentOnboardingServiceViewModel
        viewModel.pendingJob?.cancel()
        val state = viewModel.state
        state.isSending.value = true
        val repository = viewModel.repository
        repository.handleScreenAfter(after = viewModel.parentScreen)
        repository.screenController.service = null
        state.clear()
    }
}
