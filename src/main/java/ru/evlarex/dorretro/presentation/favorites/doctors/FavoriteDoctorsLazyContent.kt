/*
 * Fills a LazyListScope with the favourite-doctors list, chosen by the current value of
 * state.uiState. Loading shows a single spinner item, and Error shows one error-handler item bound
 * to that error and the state. Content shows one paged item per loaded doctor only when its flag
 * is true and the pager holds items; otherwise it shows a single empty-results item. Every screen
 * callback passes straight through to the per-item closure, except the favourite click, which is
 * rebuilt from the state on each call.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.model.UiState

@Suppress("ALL", "SUPPRESS")
public class FavoriteDoctorsLazyContent(
  val state: ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsStateImpl,
  val lazyPagingItems: LazyPagingItems<FavoriteDoctorModel>,
  val getAppointmentModeFlow: Function2<Workplace, WorkplaceService?, Flow<Result<AppointmentMode?>>>,
  val onWorkplaceScroll: Function2<Doctor, Workplace, Unit>,
  val onDoctorClick: Function1<Doctor, Unit>,
  val onResponsesClick: Function1<Doctor, Unit>,
  val onApproachesClick: Function1<List<IdWithName>, Unit>,
  val onTopicsClick: Function1<List<ConsultationTopic>, Unit>,
  val onPlaceClick: Function1<Clinic, Unit>,
  val onPhoneClick: Function2<Workplace, String, Unit>,
  val onPromotionClick: Function1<ClinicPromotion, Unit>,
  val onRtaClick: Function3<Doctor, Workplace, TimeSlot?, Unit>,
  val onBtnClick: Function3<Doctor, Workplace, Boolean, Unit>,
  val onOnlineConsultationHintClick: Function0<Unit>
) : Function1<LazyListScope, Unit>{
  /**
   * The ui state is read fresh on every call, so each rebuild of the list reflects the latest
   * Loading, Error or Content value.
   */
  override operator fun invoke(scope: LazyListScope) {
    when (val value = state.uiState.value) {
      UiState.Loading -> {
        // A fixed key and content type let the list keep exactly one progress row across rebuilds
        // while loading lasts.
        scope.item(key = ("Progress"), contentType = ContentType.Progress) { CircularProgressIndicator() }
      }
      
      is UiState.Error -> {
        scope.item(key = ("ErrorHandler"), contentType = ContentType.ErrorHandler,
            content = FavoriteDoctorsScreenErrorHandlerClosure(value, state))
      }
      
      is UiState.Content -> {
        // Both conditions must hold: a Content flag of true with zero paged items, or a false flag
        // with items, both lead to the empty branch. For example, data true and itemCount 0 shows
        // the Empty item.
        if (value.data && lazyPagingItems.itemCount > 0) {
          // The favourite click is built as a reference bound to this state. The class, method
          // name and JVM signature it is given identify state's onFavouriteClick, which takes an
          // Integer.
          val stateFavouriteClick = FavoriteDoctorsScreenFavoriteDoctorsContentClosure2x1x1(1, state,
              FavoriteDoctorsState::class.java, "onFavouriteClick", "onFavouriteClick(Ljava/lang/Integer;)V", 0)
          // Paging-compose's itemKey and itemContentType wrap the given lambdas. Loaded items get
          // keys and types from those lambdas, while items not yet loaded fall back to placeholder
          // values.
          scope.items(
            count = lazyPagingItems.itemCount,
            key = lazyPagingItems.itemKey(FavoriteDoctorsLambda(15)),
            contentType = lazyPagingItems.itemContentType(FavoriteDoctorsLambda(0)),
            itemContent = FavoriteDoctorsScreenPagedDoctorsClosure3(lazyPagingItems, getAppointmentModeFlow, onWorkplaceScroll,
                stateFavouriteClick, onResponsesClick, onApproachesClick, onTopicsClick, onPlaceClick, onPhoneClick,
                onPromotionClick, onRtaClick, onBtnClick, onOnlineConsultationHintClick, onDoctorClick),
          )
        }
        else {
          // The empty placeholder receives the state so its content can act on the screen from
          // there.
          scope.item(key = ("Empty"), contentType = ContentType.Empty,
              content = FavoriteDoctorsScreenEmptySearchResultsClosure(state))
        }
      }
    }
    
  }

}
