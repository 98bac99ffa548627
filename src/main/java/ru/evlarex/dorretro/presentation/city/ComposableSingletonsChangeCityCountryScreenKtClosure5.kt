/*
 * Builds a preview of the change city/country screen in country mode. It creates a state wired to
 * a fake listener and fills its selection, flags, country list and city paging data with fixed
 * samples. It then renders the screen with a no-op back action.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.search.model.Country
import ru.evlarex.dorretro.presentation.city.model.toSearchCountryList
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChangeCityCountryScreenKtClosure5 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val state =
			ChangeCityCountryStateImpl(
				changeCityCountryUiListener = FakeCityCountryDataProvider.FakeChangeCityCountryUiListener
			)
		state.selectedCountry = CountryUiModel(50999, "russia", "Россия", "", "Россия", null)
		state.selectedCity = CityResult.moscowCity()
		// Country mode is set, yet city paging data is still supplied below.
		state.switchType = CityCountrySwitchType.Country
		state.uiState = UiState.Content(true)
		state.isDismissed = true
		state.isExpanded = true

		// Fake countries grouped by their first letter
		val countries =
			mapOf(
				"0" to
					listOf(
						Country(0, "", "Армения", "", "", null),
						Country(1, "", "Беларусь", "", "", null),
						Country(2, "", "Грузия", "", "", null),
						Country(3, "", "Турция", "", "", null),
					),
				"А" to
					listOf(
						Country(4, "", "Австралия", "", "", null),
						Country(0, "", "Армения", "", "", null),
						Country(5, "", "Азербайджан", "", "", null),
					),
				"Б" to
					listOf(
						Country(4, "", "Багамские Острова", "", "", null),
						Country(0, "", "Бангладеш", "", "", null),
						Country(5, "", "Барбадос", "", "", null),
					),
			).toSearchCountryList()
		// The state's countries list is changed in place: it is cleared and then refilled with the
		// mapped samples.
		state.countries.apply {
			clear()
			addAll(countries)
		}
		// countryList is set to the same list object, not a copy.
		state.countryList = state.countries
		// PagingData.from turns the fixed list into static paging data, with major cities first
		// and then region cities.
		state.pagingSource =
			PagingData.from(
				FakeCityCountryDataProvider.getMajorCities() + FakeCityCountryDataProvider.getRegionCities()
			)

		showChangeCityCountryScreen(
			state = state,
			onBackClick = {}
		)
	}
}
