package ru.dorretro.feature.telemed.symptomator.results

/**
 * Bound function reference of arity 0; the receiver must be a SymptomatorResultsState, or the cast
 * in invoke throws.
 */
internal class SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x5x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    /**
     * Each call starts the chat with a doctor through the captured state's listener.
     */
    override fun invoke() {
        (receiver as SymptomatorResultsState).onTalkToDoctorBtnClick()
    }
}
