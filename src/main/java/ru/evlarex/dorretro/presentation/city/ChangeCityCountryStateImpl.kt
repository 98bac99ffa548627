/*
 * Holds the screen state for picking a city or country as Compose snapshot states, and turns paged
 * city results into list rows with letter headers. New city pages enter through pagingSource, and
 * pagedCitiesFlow remaps each emission using the query as it stands at that moment. User actions
 * call the public methods. City choices pass through selectCity, which records the choice and then
 * notifies the listener. Closing, refresh and country choice are forwarded to the listener without
 * being stored here.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.presentation.city.model.ChangeCityUiModel
import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

@Stable
class ChangeCityCountryStateImpl(
    private val uiListener: ChangeCityCountryUiListener
) : ChangeCityCountryState {

    internal val query = mutableStateOf("")
    internal val selectedCity = mutableStateOf<CityResult?>(null)
    internal val selectedCountry = mutableStateOf<CountryUiModel?>(null)
    internal val pendingSelection = mutableStateOf<CityResult?>(null)
    internal val isSearchActive = mutableStateOf(false)
    internal val switchType = mutableStateOf<CityCountrySwitchType?>(null)
    internal val title = mutableStateOf<UiText>(UiText.empty())

    /**
     * Starts empty; each PagingData pushed here is re-mapped by pagedCitiesFlow.
     */
    internal val pagingSource = MutableStateFlow<PagingData<CityResult>>(PagingData.empty())

    // Wraps each city into a list item and inserts first-letter headers between regular cities
    val pagedCitiesFlow: Flow<PagingData<ChangeCityUiModel>> = pagingSource.map { pagingData: PagingData<CityResult> ->
        val isSearchActive = getQuery().isNotBlank() && getQuery().length >= 2

        // The local flag, not the isSearchActive field, decides the row types. It is read once per
        // pagingSource emission, so a query edit alone does not re-map rows. For example, "a "
        // counts as a search, but a single character does not.
        pagingData
            .map { city: CityResult ->
                when {
                    // A city without coordinates is always AnotherCity, even while searching.
                    city.withoutCoords -> ChangeCityUiModel.AnotherCity(city)
                    !isSearchActive && (city.isBigCity && !city.hasTownName()) -> ChangeCityUiModel.BigCity(city)
                    // With no search active, this line and the one above cover every case, so the
                    // else branch is reached only during a search, where every city with
                    // coordinates becomes BigCity.
                    !isSearchActive && (city.hasTownName() || !city.isBigCity) -> ChangeCityUiModel.RegularCity(city)
                    else -> ChangeCityUiModel.BigCity(city)
                }
            }
            .insertSeparators { before: ChangeCityUiModel?, after: ChangeCityUiModel? ->
                val separator: ChangeCityUiModel.Header? = when {
                    // Adds a header before the first regular city after the big ones, using that
                    // city's first letter. An empty display name gets no header.
                    before is ChangeCityUiModel.BigCity && after is ChangeCityUiModel.RegularCity -> {
                        val firstLetter: Char? = after.city.displayName().firstOrNull()
                        firstLetter?.let { ChangeCityUiModel.Header(it.toString()) }
                    }
                    // A header appears only where the first letter changes: "Abakan" then
                    // "Barnaul" gives Header("B"). The comparison is case-sensitive. At the list
                    // start (before is null), no header is added.
                    before is ChangeCityUiModel.RegularCity && after is ChangeCityUiModel.RegularCity -> {
                        val beforeFirstLetter: Char? = before.city.displayName().firstOrNull()
                        val afterFirstLetter: Char? = after.city.displayName().firstOrNull()
                        if (beforeFirstLetter != afterFirstLetter && afterFirstLetter != null) {
                            ChangeCityUiModel.Header(afterFirstLetter.toString())
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                separator
            }
    }

    /**
     * A plain list, not snapshot state, so isEmptyState recomputes only when isCitiesEnabled
     * changes, not when this list is modified.
     */
    val cachedCities = mutableListOf<SearchCountryUiModel>()
    internal val countries = mutableStateOf<List<SearchCountryUiModel>>(emptyList())
    internal val uiState = mutableStateOf<UiState<Boolean>>(UiState.Loading)
    internal val isCitiesEnabled = mutableStateOf(true)
    private val isLoading = mutableStateOf(false)
    internal val isSwitchEnabled = mutableStateOf(true)
    internal val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)
    /**
     * A new UiEvent is created on every selection, so choosing the same city again still sets a
     * fresh event.
     */
    private val selectionEvent = mutableStateOf<UiEvent<Unit>?>(null)
    internal val isExpanded = mutableStateOf(false)
    internal val isDismissed = mutableStateOf(false)

    internal val isEmptyState: State<Boolean> = derivedStateOf {
        cachedCities.isEmpty() && isCitiesEnabled.value
    }

    override fun onClose() {
        uiListener.onClose()
    }

    override fun onQueryChanged(value: String) {
        query.value = value
    }

    fun onQueryClear() {
        onQueryChanged("")
    }

    /**
     * Goes through selectCity, so it takes the same event and listener path as a tapped city.
     */
    override fun onChooseEverywhere() {
        // "Everywhere" is the placeholder city with no name.
        selectCity(CityResult.emptyCity())
    }

    /** Loads the data again (the listener restarts its load on this call). */
    override fun onRefresh() {
        // Makes the same listener call as onClose.
        uiListener.onClose()
    }

    fun onCitySelected(city: CityResult) {
        selectCity(city)
    }

    /**
     * Only forwards the choice; selectedCountry is not updated here.
     */
    fun onCountrySelected(country: CountryUiModel) {
        uiListener.onCountrySelected(country)
    }

    /** A selection is being applied. */
    fun isProgress(): Boolean = isLoading()

    override fun onDismiss() {
        // Toggles between City and Country; when nothing is set, it stays null.
        switchType.value = when (switchType.value) {
            CityCountrySwitchType.City -> CityCountrySwitchType.Country
            CityCountrySwitchType.Country -> CityCountrySwitchType.City
            null -> null
        }
    }

    fun getSelectedCity(): CityResult? = selectedCity.value

    fun getSelectedCountry(): CountryUiModel? = selectedCountry.value

    fun getQuery(): String = query.value

    fun isSwitchEnabled(): Boolean = isSwitchEnabled.value

    fun getSwitchType(): CityCountrySwitchType? = switchType.value

    fun showError(throwable: Throwable) {
        errorEvent.value = UiEvent(throwable)
    }

    /**
     * The city is stored before the listener is called, so the listener already sees it through
     * getSelectedCity().
     */
    fun selectCity(city: CityResult) {
        selectedCity.value = city
        selectionEvent.value = UiEvent(Unit)
        uiListener.onCitySelected(city)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    fun isLoading(): Boolean = isLoading.value

    fun isEmptyState(): Boolean = isEmptyState.value
}

/** The city row is the selected one. */
internal fun CityResult.cityItemEnabled(state: ChangeCityCountryStateImpl): Boolean =
    state.getSelectedCity() == this

/** The country row is the selected one. */
internal fun CountryUiModel.countryItemEnabled(state: ChangeCityCountryStateImpl): Boolean =
    state.getSelectedCountry()?.id == id
