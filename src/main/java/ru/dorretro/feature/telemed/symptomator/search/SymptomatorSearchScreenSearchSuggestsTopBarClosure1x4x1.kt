/*
 * When invoked, calls onClear on the held receiver. The receiver must be a SearchSuggestsState, or
 * the cast throws.
 */
package ru.dorretro.feature.telemed.symptomator.search

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as SearchSuggestsState).onClear()
    }

}
