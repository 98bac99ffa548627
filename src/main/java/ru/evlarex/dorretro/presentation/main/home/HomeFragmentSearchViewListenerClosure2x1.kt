/*
 * Routes taps on the home search bar and its city suggestion to analytics, the search screen and
 * the city picker. A search click logs through the home view model and then opens search. The city
 * handlers work through the main activity view model, which holds the city state and the
 * change-city use case. Declining the suggestion or tapping the city opens the picker through the
 * fragment's launcher.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.placemetns.ChangeCityUseCaseParams
import ru.evlarex.dorretro.presentation.main.home.views.SearchView
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.dorretro.core.ui.model.ChangeCityCountryInput

class HomeFragmentSearchViewListenerClosure2x1(
    val fragment: HomeFragment
) : SearchView.Listener {

    override fun onSearchClick() {
        fragment.homeViewModel.apply {
            analytics.logEvent(
                MainScreenAnalytics(
                    MainScreenAnalytics.screenName(isNonResidentialUser()),
                    mapOf(
                        "eventaction" to "click",
                        "eventlabel" to AnalyticsHomeSectionType.SEARCH.value,
                    )
                )
            )
        }

        SearchActivity.start(
            fragment.requireContext(),
            StartFlowMainSearch.MAIN_SCREEN,
            null
        )
    }

    /**
     * The declined flag chooses the logged label. It also decides whether to change to
     * cityToChoose or to open the picker.
     */
    override fun onSuggestClick(declined: Boolean, cityToChoose: CityResult) {
        fragment.mainActivityViewModel.apply {
            analyticsLogger.logEvent(
                MainScreenAnalytics(
                    "appointment",
                    mapOf(
                        "eventaction" to "city_change",
                        "eventlabel" to if (declined) "select_no" else "select_yes",
                    )
                )
            )
            // On accept, the change runs in the activity view model's scope. launchIn does not
            // wait for it, so the steps below run before the change finishes, and the work
            // continues after this fragment until that view model is cleared.
            if (!declined) {
                changeCityUseCase(
                    ChangeCityUseCaseParams(
                        city = cityToChoose,
                    )
                ).launchIn(viewModelScope)
            }
            val state = cityState.value
            // The flag is cleared only while the app bar popup is meant to show. A null city state
            // or app bar state leaves it untouched.
            if (state?.appBarState?.shouldShowPopup == true) {
                appPrefsState.value = false
            }
            // Declining sends the user to choose a city by hand, using the same input as
            // onCityClick.
            if (declined) {
                val input = ChangeCityCountryInput.NonResidentialAppBar
                fragment.changeCityLauncher.launch(input)
            }
        }
    }

    override fun onCityClick() {
        val input = ChangeCityCountryInput.NonResidentialAppBar
        fragment.changeCityLauncher.launch(input)
    }

    override fun onSearchElevated() {
        fragment.mainActivityViewModel.apply {
            // The prompt is dismissed on every call, before the guard below.
            dismissCityPrompt()
        }
        fragment.homeViewModel.apply {
            // isCityChangeSent makes the show event fire at most once per home view model
            // instance. This return exits onSearchElevated itself.
            if (isCityChangeSent) return
            isCityChangeSent = true
            analytics.logEvent(
                MainScreenAnalytics(
                    "appointment",
                    mapOf(
                        "eventaction" to "city_change",
                        "eventlabel" to "show",
                    )
                )
            )
        }
    }

}
