package ru.dorretro.feature.appointment.clinic

/**
 * Closes the host activity if one is attached, then always clears the reference, even when it was
 * already null.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x21(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val p0 = receiver
        p0 as ACFlowState
        val activity = p0.activity
        if (activity != null) {
            activity.finish()
        }
        p0.activity = null
    }
}
