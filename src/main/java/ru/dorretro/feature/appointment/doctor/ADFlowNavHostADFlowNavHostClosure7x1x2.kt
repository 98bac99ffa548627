package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x2(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Int?) -> Unit {
    /**
     * The clinic id is passed through unchanged to openAppointmentDetails and may be null.
     */
    override fun invoke(fragment: Int?) {
        val state = receiver as ADFlowState
        // Navigation needs a context. After the activity has been finished and cleared, this call
        // does nothing.
        val context = state.activity ?: return
        state.flowNavigator.openAppointmentDetails(context, fragment)
    }
}
