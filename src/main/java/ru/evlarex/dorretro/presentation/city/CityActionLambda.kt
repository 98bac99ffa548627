package ru.evlarex.dorretro.presentation.city

import ru.evlarex.domain.common.model.CityResult

/**
 * Actions 0 and 2 check whether [city] is the selected one (0 also compares the town),
 * the others select [city].
 */
internal class CityActionLambda(
    private val state: ChangeCityCountryStateImpl,
    private val city: CityResult,
    private val action: Int,
) : () -> Any {
    /**
     * The result type depends on action. Actions 0 and 2 return a Boolean, while the other actions
     * return whatever selectCity returns.
     */
    override fun invoke(): Any =
        when (action) {
            0 -> {
                val selectedCity = state.getSelectedCity()
                // A matching id alone is not enough for action 0. When the ids match, the townId
                // values must also be equal (both null counts as equal) and city selection must be
                // active.
                if (selectedCity?.id == city.id) {
                    state.getSelectedCity()?.townId == city.townId && state.isCitiesEnabled.value
                } else {
                    false
                }
            }
            1 -> state.selectCity(city)
            2 -> state.getSelectedCity()?.id == city.id && state.isCitiesEnabled.value
            else -> state.selectCity(city)
        }
}
