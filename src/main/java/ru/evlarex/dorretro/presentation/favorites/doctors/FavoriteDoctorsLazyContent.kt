package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.model.UiState

@Suppress("ALL", "SUPPRESS")
public class FavoriteDoctorsLazyContent(
  val state: ru.evlarex.dorretro.presentation.favorites.doctors.FavoriteDoctorsStateImpl,
  val pagingItems: LazyPagingItems<Doctor>,
  val onDoctorClick: Function2<Doctor, Workplace, Unit>,
  val onWorkplaceClick: Function2<Doctor, Workplace, Unit>,
  val onBookClick: Function1<Doctor, Unit>,
  val onAddressClick: Function1<Workplace, Unit>,
  val onScheduleClick: Function1<Workplace, Unit>,
  val onDismissClick: Function1<Doctor, Unit>,
  val onFilterClick: Function1<Workplace, Unit>,
  val onSlotSelect: Function2<Doctor, Workplace, Unit>,
  val onFavouriteClick: Function1<Workplace, Unit>,
  val onBookSlot: Function3<Doctor, Workplace, TimeSlot, Unit>,
  val onBookWithSlot: Function3<Doctor, Workplace, TimeSlot, Unit>,
  val onRetry: Function0<Unit>
) : Function1<LazyListScope, Unit>{
  override operator fun invoke(scope: LazyListScope) {
    // The uiState is read once, so the whole list is built from a single consistent state.
    when (val value = state.uiState.value) {
      UiState.Loading -> {
        // Each state adds one item under a fixed key, so switching states replaces that item
        // rather than keeping a stale one.
        scope.item(key = ("Progress"), contentType = ContentType.Progress) { CircularProgressIndicator() }
      }
      
      is UiState.Error -> {
        scope.item(key = ("ErrorHandler"), contentType = ContentType.ErrorHandler,
            content = FavoriteDoctorsScreenErrorHandlerClosure(value, state))
      }
      
      is UiState.Content -> {
        // Doctors are listed only when data is true and paging has at least one item; otherwise
        // the empty state shows, including while the first page is still loading.
        if (value.data && pagingItems.itemCount > 0) {
          // Wraps state's onFavouriteClick as a callback bound to state.
          val stateFavouriteClick = FavoriteDoctorsScreenFavoriteDoctorsContentClosure2x1x1(1, state,
              FavoriteDoctorsState::class.java, "onFavouriteClick", "onFavouriteClick(Ljava/lang/Integer;)V", 0)
          // Keys and content types come from the paged item, so rows keep their identity as pages
          // load.
          scope.items(
            count = pagingItems.itemCount,
            key = pagingItems.itemKey(FavoriteDoctorsLambda(15)),
            contentType = pagingItems.itemContentType(FavoriteDoctorsLambda(0)),
            itemContent = FavoriteDoctorsScreenPagedDoctorsClosure3(pagingItems, onDoctorClick, onWorkplaceClick,
                stateFavouriteClick, onAddressClick, onScheduleClick, onDismissClick, onFilterClick, onSlotSelect,
                onFavouriteClick, onBookSlot, onBookWithSlot, onRetry, onBookClick),
          )
        }
        else {
          scope.item(key = ("Empty"), contentType = ContentType.Empty,
              content = FavoriteDoctorsScreenEmptySearchResultsClosure(state))
        }
      }
    }
    
  }

}
