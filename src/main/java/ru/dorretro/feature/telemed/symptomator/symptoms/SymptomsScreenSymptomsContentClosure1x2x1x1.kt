/*
 * Callback that sends a clicked chip model to the receiver's onSuggestionClick.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

internal class SymptomsScreenSymptomsContentClosure1x2x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (SymptomatorSuggestUiModel) -> Unit {

    /**
     * The cast throws if receiver is null or not a SymptomsUiListener.
     */
    override fun invoke(chip: SymptomatorSuggestUiModel) = (receiver as SymptomsUiListener).onSuggestionClick(chip)
}
