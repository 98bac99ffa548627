/*
 * Backs a form for editing a user's name and city. On creation it starts two separate coroutines:
 * one loads the placement cities and the other loads the user's points into LiveData. Both report
 * failures through errors. loadNewUser must run before save, because it fills the lateinit
 * userInfo and both text fields. The save closure reads those text fields and, on success,
 * publishes userInfo to savedUserInfo.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.placemetns.PlacementsParams
import ru.evlarex.domain.user.ChangeUserInfoAndCityUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

class NewUserInfoViewModel(
    internal val changeUserInfoAndCityUseCase: ChangeUserInfoAndCityUseCase,
    private val getPlacementsUseCase: GetPlacementsUseCase,
    private val fetchUserPointsUseCase: FetchPointsUseCase
) : ViewModel() {

    /**
     * Set only by loadNewUser; a save that reaches its success branch before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo

    val firstNameState = TextFieldState(ValidatorWrapper(emptyMap()))
    val lastNameState = TextFieldState(ValidatorWrapper(emptyMap()))

    /**
     * Starts as the empty city, so observers see a value before loadNewUser replaces it with the
     * user's city.
     */
    val cities = MutableLiveData<CityResult>(CityResult.emptyCity())
    val placements = MutableLiveData<List<CityResult>>()
    val errors = MutableLiveData<Event<Throwable>>()

    val savedUserInfo = MutableLiveData<UserInfo>()
    val points = MutableLiveData<PointsResult>()

    init {
        // Launched separately, so neither load waits for the other to finish.
        viewModelScope.launch {
            loadCities()
        }
        viewModelScope.launch {
            loadPoints()
        }
    }

    private suspend fun loadCities() {
        // Every emission is handled: a success replaces placements with its cities and a failure
        // posts an error event, so later emissions overwrite earlier ones.
        getPlacementsUseCase.invoke(PlacementsParams.WithoutQuery(null))
            .collect {
                it.onSuccess {
                    placements.value = it.cities
                }
                it.exceptionOrNull()?.let { exception ->
                    errors.postValue(Event(exception))
                }
            }
    }

    private suspend fun loadPoints() {
        fetchUserPointsUseCase.invoke(Unit)
            .collect { result ->
                result
                    .onSuccess {
                        // postValue hands the result to the main thread; if several arrive before
                        // it runs, only the latest is delivered.
                        points.postValue(it)
                    }
                    .onFailure { errors.postValue(Event(it)) }
            }
    }

    /**
     * Takes the user being edited: the form starts from its name, surname and city, and a save
     * publishes it with the new values.
     */
    fun loadNewUser(userInfo: UserInfo) {
        this.userInfo = userInfo
        firstNameState.setText(userInfo.name)
        lastNameState.setText(userInfo.lastName)
        cities.value = userInfo.city
    }

    fun save() {
        // Each call starts its own coroutine in viewModelScope, so a running save is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(block = NewUserInfoViewModelSaveClosure(this))
    }
}
