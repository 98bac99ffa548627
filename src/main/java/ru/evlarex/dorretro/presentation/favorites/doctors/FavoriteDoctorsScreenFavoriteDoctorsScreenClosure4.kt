/*
 * Supplies content for a host that passes in PaddingValues. invoke converts the stored window
 * insets into padding, combines that with the incoming padding through plusPadding, and hands the
 * result, the screen state and every stored callback to FavoriteDoctorsContent, which fills the
 * maximum size.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Holds every input that FavoriteDoctorsContent needs, so the screen can hand over this object as
 * a content lambda that takes PaddingValues. None of the callbacks is called or wrapped here.
 */
internal class FavoriteDoctorsScreenFavoriteDoctorsScreenClosure4(
  private val state: FavoriteDoctorsStateImpl,
  private val windowInsets: WindowInsets,
  private val getAppointmentModeFlow: (Workplace, WorkplaceService?) -> Flow<Result<AppointmentMode?>>,
  private val onWorkplaceScroll: (Doctor, Workplace) -> Unit,
  private val onDoctorClick: (Doctor) -> Unit,
  private val onResponsesClick: (Doctor) -> Unit,
  private val onApproachesClick: (List<IdWithName>) -> Unit,
  private val onTopicsClick: (List<ConsultationTopic>) -> Unit,
  private val onPlaceClick: (Clinic) -> Unit,
  private val onPhoneClick: (Workplace, String) -> Unit,
  private val onPromotionClick: (ClinicPromotion) -> Unit,
  private val onRtaClick: (Doctor, Workplace, TimeSlot?) -> Unit,
  private val onBtnClick: (Doctor, Workplace, Boolean) -> Unit,
  private val onOnlineConsultationHintClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    // asPaddingValues is itself a composable that reads the current density, so the conversion has
    // to happen here inside composition and not when the closure is built. It is redone on each
    // invocation.
    val insetsPadding = windowInsets.asPaddingValues()

    // The insets reach the content as part of contentPadding rather than as padding on the outer
    // modifier, so FavoriteDoctorsContent decides how to apply them.
    FavoriteDoctorsContent(
      state,
      contentPadding = contentPadding.plusPadding(insetsPadding),
      getAppointmentModeFlow = getAppointmentModeFlow,
      onWorkplaceScroll = onWorkplaceScroll,
      onDoctorClick = onDoctorClick,
      onResponsesClick = onResponsesClick,
      onApproachesClick = onApproachesClick,
      onTopicsClick = onTopicsClick,
      onPlaceClick = onPlaceClick,
      onPhoneClick = onPhoneClick,
      onPromotionClick = onPromotionClick,
      onRtaClick = onRtaClick,
      onBtnClick = onBtnClick,
      onOnlineConsultationHintClick = onOnlineConsultationHintClick,
      modifier = Modifier.fillMaxSize(),
    )
  }
}
