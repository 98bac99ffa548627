package ru.dorretro.feature.onboarding.appointment.service

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as AppointmentOnboardingServiceViewModel
        // Retry repeats the search with the query currently held in state, so an empty query is
        // searched as is.
        viewModel.search(viewModel.state.searchQuery.value)
    }
}
