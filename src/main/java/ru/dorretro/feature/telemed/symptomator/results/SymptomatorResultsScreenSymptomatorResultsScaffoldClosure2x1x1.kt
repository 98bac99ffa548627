/*
 * Acts as a zero-argument callback that casts receiver to SymptomatorResultsState and calls
 * onNextBtnClick. Any other receiver type throws ClassCastException, and the other constructor
 * arguments are not stored.
 */
package ru.dorretro.feature.telemed.symptomator.results


internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure2x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as SymptomatorResultsState).onNextBtnClick()
    }
}
