/*
 * Function object that passes every query string it receives straight to the state's
 * onQueryChanged.
 */
package ru.evlarex.dorretro.presentation.city

internal class ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x2x1(private val state: ChangeCityCountryState) : Function1<String, Unit> {
    override fun invoke(query: String) {
        state.onQueryChanged(query)
    }
}
