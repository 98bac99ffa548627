/*
 * A no-argument callback that calls onTelemedDoctorsClick on its receiver; the cast throws if the
 * receiver is not a SymptomatorResultsUiListener.
 */
package ru.dorretro.feature.telemed.symptomator.results

internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        (this.receiver as SymptomatorResultsUiListener).onTelemedDoctorsClick()
    }
}
