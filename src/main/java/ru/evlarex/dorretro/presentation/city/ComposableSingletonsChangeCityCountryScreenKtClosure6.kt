/*
 * Builds a preview of the change city/country screen in city mode. It creates a state wired to a
 * fake listener and sets a sample selected country and city, the expanded and dismissed flags, and
 * static city paging data. It then renders the screen with a no-op back action.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import ru.evlarex.domain.common.model.CityResult
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChangeCityCountryScreenKtClosure6 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val state =
			ChangeCityCountryStateImpl(
				changeCityCountryUiListener = FakeCityCountryDataProvider.FakeChangeCityCountryUiListener
			)
		state.selectedCountry = CountryUiModel(50999, "russia", "Россия", "", "Россия", null)
		state.selectedCity = CityResult.moscowCity()
		state.switchType = CityCountrySwitchType.City
		state.uiState = UiState.Content(true)
		state.isDismissed = true
		state.isExpanded = true
		// Major cities come first, then region cities, as one static page of paging data.
		state.pagingSource =
			PagingData.from(
				FakeCityCountryDataProvider.majorCities() + FakeCityCountryDataProvider.regionCities()
			)

		showChangeCityCountryScreen(
			state = state,
			onBackClick = {}
		)
	}
}
