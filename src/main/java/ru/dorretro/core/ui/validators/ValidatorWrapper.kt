/*
 * Runs the rules in the map's iteration order and stops at the first failure. It reports that
 * failure's message through onError, or null when all rules pass. An empty map passes and never
 * calls onError.
 */
package ru.dorretro.core.ui.validators

@JvmInline
value class ValidatorWrapper(private val validatorsToErrorMessages: Map<Validator, String>) {
    /**
     * @return - true, если все успешно, иначе false
     */
    fun validate(
        text: String,
        onError: (String?) -> Unit
    ): Boolean {
        if (validatorsToErrorMessages.isEmpty()) {
            return true
        }
        val result = mutableListOf<Pair<Boolean, String>>()
        // stops at the first failed validator
        for ((rule: Validator, errorMessage: String) in validatorsToErrorMessages) {
            result += if (rule.validate(text)) {
                true to ""
            } else {
                false to errorMessage
            }
            if (Pair(false, errorMessage) in result) {
                break
            }
        }
        // When nothing failed, find yields null and indexOf gives -1, so elementAtOrNull passes
        // null to onError and the error is cleared.
        val index = result.indexOf(Pair(false, result.find { (isValid, _) -> !isValid }?.second))
        onError(result.elementAtOrNull(index)?.second)
        return !result.any{(isValid , _)-> !isValid}
    }
}
