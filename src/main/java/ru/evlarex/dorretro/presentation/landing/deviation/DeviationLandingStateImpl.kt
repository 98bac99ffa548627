/*
 * Holds the observable state of the deviation landing screen: the overall UiState, the scroll
 * position, the item list, the loaded deviation info and one state object per section. Listener
 * calls made on it are delegated to the listener given at construction. The section states receive
 * that same listener, so their callbacks do not pass through this class. Only scrollState is
 * restored from savedStateHandle; every other field starts from its initial value whenever an
 * instance is built.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsStateImpl
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.model.UiState

@Stable
class DeviationLandingStateImpl(
    savedStateHandle: SavedStateHandle,
    listener: DeviationLandingListener
) : DeviationLandingState, DeviationLandingListener by listener {

    /**
     * Starts as Loading; writes go through mutableStateOf and recompose every composable that read
     * it, such as the scaffold's Crossfade.
     */
    var state: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)

    // Scroll position survives process death through the saved state handle
    @OptIn(SavedStateHandleSaveableApi::class)
    val scrollState: LazyListState = savedStateHandle.saveable(
        key = "deviationLandingScrollState",
        saver = LazyListState.Saver
    ) { LazyListState() }

    /**
     * Snapshot list of mixed item types; adding or removing items recomposes its readers.
     */
    val items = SnapshotStateList<Any>()
    /**
     * Null until the deviation info has loaded.
     */
    var deviationInfo: DeviationInfoUiModel? by mutableStateOf(null)

    val doctorsState: TelemedDoctorsStateImpl =
        TelemedDoctorsStateImpl(
            listener,
            emptyList()
        )
    val advantagesState: SubscriptionDetailsStateImpl =
        SubscriptionDetailsStateImpl()
    val subscriptionState: SubscriptionDetailsStateImpl =
        SubscriptionDetailsStateImpl()
    internal val responsesState: TelemedResponsesUiStateImpl =
        TelemedResponsesUiStateImpl(
            listener,
            emptyList()
        )

    val promocodeBannerState: PromocodeAnswerBannerStateImpl =
        PromocodeAnswerBannerStateImpl(
            listener,
            null
        )
}
