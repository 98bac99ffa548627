/*
 * Adds rows to a lazy list according to the screen's current UI state. Each invoke reads
 * state.uiState once and emits one of four things: a progress row, an error row, one row per paged
 * favourite clinic, or a single empty row. In the content case, every clinic row receives the
 * paging items, the appointment-mode flow factory, all click callbacks and a favourite toggle
 * bound to state. All fields are read-only references, so repeated invocations differ only in what
 * state and pagingItems hold at that moment.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.domain.clinics.model.ClinicPromotion
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.favorites.doctors.progressItemContent
import ru.dorretro.core.ui.model.UiState

class FavoriteClinicsListBuilder(
    val state: FavoriteClinicsStateImpl,
    val pagingItems: LazyPagingItems<FavoriteClinicModel>,
    val onClinicClick: (Clinic) -> Unit,
    val onResponsesClick: (Clinic) -> Unit,
    val onPhoneClick: (Clinic?, Phone) -> Unit,
    val onPlaceClick: (Clinic, Int) -> Unit,
    val onFirstAppointmentLabelClick: () -> Unit,
    val onAllPricesClick: (Clinic) -> Unit,
    val getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode?>>,
    val onBtnClick: (Clinic, Boolean) -> Unit,
    val onMoreServicesClick: (Clinic) -> Unit,
    val onPromotionClick: (ClinicPromotion) -> Unit,
    val onRtaClick: (Clinic, TimeSlot?) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The when covers Loading, Error and Content. The value is read once, so one invocation adds
     * rows for a single state only.
     */
    override fun invoke(cont: LazyListScope) {
        when (val uiState = state.uiState.value) {
            is UiState.Loading -> {
                // A fixed key keeps the progress row the same item across rebuilds.
                cont.item(key = "Progress", contentType = ContentType.Progress) { progressItemContent() }
            }

            is UiState.Error -> {
                // The error row also uses a fixed key, so repeated errors reuse one item slot.
                // The library's ComposableLambdaImpl is no item content: each row below goes in a
                // composable lambda, as in core/ui AnswerRemovalPredicate kind 24.
                cont.item(key = "ErrorHandler", contentType = ContentType.ErrorHandler) {
                    FavoriteClinicsScreenErrorHandlerClosure(uiState, state)(this)
                }
            }

            is UiState.Content -> {
                // Wraps state's onFavouriteClick as a callback. It is created anew on every
                // invocation and passed unchanged to each clinic row.
                val onFavouriteClick =
                    FavoriteClinicsScreenFavoriteClinicsContentClosure2x1x1(
                        1,
                        state,
                        FavoriteClinicsState::class.java,
                        "onFavouriteClick",
                        "onFavouriteClick(Ljava/lang/Integer;)V",
                        0,
                    )
                val items = pagingItems
                // Both conditions are needed. For example, data true with itemCount 0 falls
                // through to the Empty row, and so does data false with 25 items.
                val hasContent = uiState.data && items.itemCount > 0
                if (hasContent) {
                    // Keys come from each model's itemKey, and every row shares
                    // ContentType.Clinic, so rows of one kind can be reused as pages load.
                    cont.items(
                        count = items.itemCount,
                        key = items.itemKey { it.itemKey },
                        contentType = items.itemContentType { ContentType.Clinic },
                    ) { index ->
                        FavoriteClinicsScreenPagedClinicsClosure3(
                            items,
                            getAppointmentModeFlow,
                            onFavouriteClick,
                            onResponsesClick,
                            onPlaceClick,
                            onPhoneClick,
                            onFirstAppointmentLabelClick,
                            onMoreServicesClick,
                            onAllPricesClick,
                            onPromotionClick,
                            onRtaClick,
                            onBtnClick,
                            onClinicClick,
                        )(this, index)
                    }
                } else {
                    // Shown for an empty result. Its closure receives the whole state rather than
                    // the paging items.
                    cont.item(key = "Empty", contentType = ContentType.Empty) {
                        FavoriteClinicsScreenEmptySearchResultsClosure(state)(this)
                    }
                }
            }
        }
    }
}
