/*
 * Reads two required navigation arguments from SavedStateHandle at construction, then joins the
 * bottom navigation type and placements flows into one InviteRulesUiState held in Compose state.
 * Construction throws if either argument is missing or if scrollToNoPoints is null. Each call to
 * loadData launches another collection in viewModelScope. That collection sets Loading when it
 * starts, Content on each combined emission, and Error on a thrown failure. retry simply runs
 * loadData again.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.placemetns.PlacementsParams
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

class InviteRulesViewModel(
    savedStateHandle: SavedStateHandle, private val getBottomNavTypeUseCase: GetBottomNavTypeUseCase,

    private val getPlacementsUseCase: GetPlacementsUseCase
) : ViewModel() {
    /**
     * This one flag drives two things: whether the FAQ starts expanded, and whether a scroll event
     * is emitted.
     */
    internal val scrollToNoPoints: Boolean

    /**
     * Can be null, because `get` returns a nullable value; `amountOwner` in the state is then
     * null.
     */
    private val referralProgramData: ReferralProgramData?

    val uiState: MutableState<UiState<InviteRulesUiState>>

    init {
        // Checking `contains` first separates a missing key from a key stored with a null value.
        if (!savedStateHandle.contains("scrollToNoPoints")) {
            throw IllegalArgumentException("Required argument \"scrollToNoPoints\" is missing and does not have an android:defaultValue")
        }
        scrollToNoPoints = savedStateHandle.get<Boolean>("scrollToNoPoints")
            ?: throw IllegalArgumentException("Argument \"scrollToNoPoints\" of type boolean does not support null values")
        if (!savedStateHandle.contains("referralProgramData")) {
            throw IllegalArgumentException("Required argument \"referralProgramData\" is missing and does not have an android:defaultValue")
        } else if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java)
            || Serializable::class.java.isAssignableFrom(ReferralProgramData::class.java)
        ) {
            referralProgramData = savedStateHandle.get<ReferralProgramData>(
                "referralProgramData"
            )
            // The state is assigned before loadData runs, because loadData writes to it.
            uiState = mutableStateOf<UiState<InviteRulesUiState>>(UiState.Loading)
            loadData()
        } else {
            throw UnsupportedOperationException(ReferralProgramData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Loads the content again after an error.
     */
    fun retry() {
        loadData()
    }

    internal fun loadData() {
        // `combine` emits only after both flows have produced a value, and again whenever either
        // one emits. Failures thrown from either source reach the `catch` below.
        combine(
            getBottomNavTypeUseCase(Unit).mapResultOrThrow(),
            getPlacementsUseCase(PlacementsParams.WithoutQuery(null)).mapResultOrThrow(),
        ) { bottomNavigationType, placementsResult ->
            // Commercial cities are listed only for a commercial navigation type
            val commercialCities = if (bottomNavigationType.isCommercial()) {
                // Example: Alpha has a commercial tab and no town name, Beta has a commercial tab
                // and a town name, and Gamma has a null tab type. The result is "Alpha". An empty
                // match gives an empty string, not null.
                placementsResult.cities
                    .filter { city -> city.tabBarType?.isCommercial() == true && !city.hasTownName() }
                    .joinToString(", ", transform = CityResult::name)
            } else {
                null
            }
            uiState.value = UiState.Content(
                InviteRulesUiState(
                    referralProgramData?.amountOwner,
                    scrollToNoPoints,
                    if (scrollToNoPoints) UiEvent(true) else null,
                    commercialCities,
                )
            )
        }
            .onStart { uiState.value = UiState.Loading }
            .catch { error -> uiState.value = UiState.Error(error) }
            .launchIn(viewModelScope)
    }
}
