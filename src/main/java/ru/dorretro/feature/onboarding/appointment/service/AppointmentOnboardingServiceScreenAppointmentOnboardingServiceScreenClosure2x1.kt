/*
 * Retries the search by casting the receiver to the service view model and running search again
 * with the query its state currently holds.
 */
package ru.dorretro.feature.onboarding.appointment.service


internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as AppointmentOnboardingServiceViewModel
        viewModel.search(viewModel.state.searchQuery.value)
    }
}
