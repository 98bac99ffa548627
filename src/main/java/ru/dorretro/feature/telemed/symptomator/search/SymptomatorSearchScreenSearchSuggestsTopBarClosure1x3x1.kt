/*
 * Passes each query string to setInput on the held receiver. The receiver must be a
 * SearchSuggestsState, or the cast throws.
 */
package ru.dorretro.feature.telemed.symptomator.search

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        (receiver as SearchSuggestsState).setInput(query)
    }

}
