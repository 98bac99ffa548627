/*
 * Runs one of many bodies chosen by an integer selector, behind a single two-argument function
 * type, using one shared object captured at construction. Most selectors cast `captured` to a view
 * model, state holder, view or model and call a composable with `p1` as the `Composer`. A few
 * selectors do other work instead: they copy disease lists from a `Bundle` into form categories,
 * compute a horizontal pixel position, or write `p1` into a state value. The suppression lets the
 * file reference declarations that are not normally visible from here, such as
 * `updateChangedFlags` and `PaddingValuesImpl`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.core.os.BundleCompat
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekStateImpl
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekViewModel
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoFragment
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoState
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoViewModel
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursStateImpl
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursViewModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievementData
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningStateImpl
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningViewModel
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeViewModel
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentLabelView
import ru.dorretro.core.ui.compose.component.card.SeveralCitiesLabelView
import ru.dorretro.core.ui.compose.component.paywall.PayWallDefaults
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshState
import ru.dorretro.core.ui.compose.component.searchdetails.InfoCardDivider
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessCard
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessCardUiModel
import ru.dorretro.core.ui.compose.component.tag.IncreasedPointsTagView
import ru.dorretro.core.ui.view.TimerBottomSheetView
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.serviceprepare.ServicePrepareShortInfoRoute
import ru.dorretro.feature.appointment.doctor.ADFlowNavHost
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.ADFlowState
import ru.dorretro.feature.diaries.select.SelectDiariesStateImpl
import ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesState
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsState
import ru.dorretro.feature.inapp.concierge.ConciergeMessageState
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsViewModel
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryViewModel

/**
 * `arity` is not a parameter count: it only selects the branch in `invoke`. `captured` must have
 * the type that branch casts it to; otherwise the cast throws `ClassCastException` when `invoke`
 * runs, not at construction.
 */
public class TelemedComposeLambda(public val arity: Int, public val captured: Any) :
    Function2<Any, Any, Any> {
  /**
   * `p1` is the `Composer` for composable branches and a plain value for the setter branches. `p2`
   * is read only by selectors 3 (`Bundle`) and 8 (`Size`). Every branch except 8 falls through to
   * return `Unit`; selector 8 returns a `Float`.
   */
  override fun invoke(p1: Any, p2: Any): Any {
    when (arity) {
      // Selectors 0 to 2 follow the shared pattern: a screen takes the view model and a scaffold
      // takes the state object. Each call passes `updateChangedFlags(1)` as the changed mask.
      0 ->
        ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsScreen(
          captured as ExpressRatingVariantsViewModel /* = ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      1 ->
        ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekScreen(
          captured as PregnancyWeekViewModel /* = ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      2 ->
        ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekScaffold(
          captured as PregnancyWeekStateImpl /* = ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekStateImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selector 3 takes a result bundle and pushes any disease lists it holds into the form's
      // medcard categories. `p1` is ignored here.
      3 -> {
        // `getParcelableArrayList` gives null when the key is absent or holds another type, so
        // each list is handled independently.
        val chronicDiseases =
          BundleCompat.getParcelableArrayList<Disease>(
            p2 as Bundle /* = android.os.Bundle */,
            "chronic",
            Disease::class.java,
          )
        val hereditaryDiseases =
          BundleCompat.getParcelableArrayList<Disease>(
            p2 as Bundle /* = android.os.Bundle */,
            "hereditary",
            Disease::class.java,
          )
        (captured as PatientFormPersonalInfoFragment)
          .viewModel
          .apply {
            // A null list leaves those categories untouched, while an empty list is still applied.
            // Every `MedCardDiseasesCategoryStateImpl` whose special type matches receives the
            // list.
            if (chronicDiseases != null) {
              val chronic =
                this.value.state.categories.filterIsInstance<MedCardDiseasesCategoryStateImpl>().filter {
                  it.category.specialType == CategorySpecialTypeUiModel.CHRONICLE_DISEASES
                }
              // The mapping runs inside `forEach`, so each matching category gets its own freshly
              // mapped UI list.
              chronic.forEach { it.updateDiseases(chronicDiseases.map { disease -> disease.toUiModel() }) }
            }
            if (hereditaryDiseases != null) {
              val inherent =
                this.value.state.categories.filterIsInstance<MedCardDiseasesCategoryStateImpl>().filter {
                  it.category.specialType == CategorySpecialTypeUiModel.HEREDITARY_DISEASES
                }
              // Same handling as the chronic branch, keyed on `HEREDITARY_DISEASES`. Categories of
              // other implementations are skipped by `filterIsInstance`.
              inherent.forEach {
                it.updateDiseases(hereditaryDiseases.map { disease -> disease.toUiModel() })
              }
            }
          }
      }
      4 ->
        ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoScreen(
          captured as PatientFormPersonalInfoViewModel /* = ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      5 ->
        ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoScaffold(
          captured as PatientFormPersonalInfoState /* = ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoState */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      6 ->
        ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursScreen(
          captured as PeakHoursViewModel /* = ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      7 ->
        ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursScaffold(
          captured as PeakHoursStateImpl /* = ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursStateImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selector 8 returns the x position in pixels of the current item within a row of
      // `itemCount` equal segments across the given width.
      8 -> {
        val density = p1 as Density /* = androidx.compose.ui.unit.Density */
        val size = p2 as Size /* = androidx.compose.ui.geometry.Size */
        val data = captured as PayWallAchievementData /* = ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievementData */
        val index = data.currentIndex
        // `Size` keeps the width's float bits in the upper 32 bits of `packedValue`, so this
        // yields the same value as `size.width`.
        val width = Float.fromBits((size.packedValue shr 32).toInt())
        // The item spacing is converted from `Dp` to pixels with the supplied density. It is
        // declared `var` because items left of the middle negate it.
        var spacing = with(density) { PayWallDefaults.ItemSpacing.toPx() }
        val count = data.itemCount
        // Integer division rounds the middle up for odd counts. For example, count 4 gives middle
        // 2, and count 5 gives middle 3.
        val middle = (count + 1) / 2
        val position = 1 + index
        val shift: Float
        // `position` is 1-based. Example with width 400, count 4 and spacing 8 px: index 0 gives
        // 0.5·100−4 = 46, index 1 (the middle) gives 150, and index 2 gives 250+4 = 254.
        if (position < middle) {
          spacing = -spacing
          shift = spacing / 2.0f
        } else if (position <= middle) {
          shift = 0.0f
        } else {
          shift = spacing / 2.0f
        }
        // Centre of the current segment, moved by half the spacing depending on its side of the middle
        return (index + 0.5f) * (width / count) + shift
      }
      9 ->
        ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningScreen(
          captured as SlowingWarningViewModel /* = ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      10 ->
        ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningContent(
          captured as SlowingWarningStateImpl /* = ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningStateImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      11 ->
        ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeScreen(
          captured as ChooseConnectionTimeViewModel /* = ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selectors 12, 13, 17 and 18 call the `Content` member of the captured view object instead
      // of a top-level composable.
      12 ->
        (captured as FirstAppointmentLabelView)
          .Content(
            p1 as Composer /* = androidx.compose.runtime.Composer */,
            updateChangedFlags(1),
          )
      13 ->
        (captured as SeveralCitiesLabelView)
          .Content(
            p1 as Composer /* = androidx.compose.runtime.Composer */,
            updateChangedFlags(1),
          )
      // Selector 14 writes `p1` into the pull-refresh offset state. Anything reading `offsetState`
      // sees the new value.
      14 -> {
        (captured as PullRefreshState).offsetState.value = p1 as Float /* = kotlin.Float */
      }
      // Selectors 15 and 16 pass a padding object or a card model rather than a state holder.
      15 ->
        InfoCardDivider(
          captured as PaddingValuesImpl /* = androidx.compose.foundation.layout.PaddingValuesImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      16 ->
        ConsultationProcessCard(
          captured as ConsultationProcessCardUiModel /* = ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessCardUiModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      17 ->
        (captured as IncreasedPointsTagView)
          .Content(
            p1 as Composer /* = androidx.compose.runtime.Composer */,
            updateChangedFlags(1),
          )
      18 ->
        (captured as TimerBottomSheetView)
          .Content(
            p1 as Composer /* = androidx.compose.runtime.Composer */,
            updateChangedFlags(1),
          )
      // Selectors 19 and 21 call two different functions that are both named
      // `ServicePrepareShortInfoRoute`. This one is the imported version and takes an
      // `ACFlowRepository`; selector 21 names its package in full and takes an `ADFlowRepository`.
      19 ->
        ServicePrepareShortInfoRoute(
          captured as ACFlowRepository /* = ru.dorretro.feature.appointment.clinic.ACFlowRepository */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      20 ->
        ADFlowNavHost(
          captured as ADFlowState /* = ru.dorretro.feature.appointment.doctor.ADFlowState */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      21 ->
        ru.dorretro.feature.appointment.doctor.serviceprepare.ServicePrepareShortInfoRoute(
          captured as ADFlowRepository /* = ru.dorretro.feature.appointment.doctor.ADFlowRepository */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selector 22 takes a domain `ServicePrepareInfo` directly rather than a UI state.
      22 ->
        ru.dorretro.feature.appointment.screen.prepare.servicePrepareShortInfoBottomSheet(
          captured as ServicePrepareInfo /* = ru.evlarex.domain.services.model.ServicePrepareInfo */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      23 ->
        ru.dorretro.feature.diaries.select.SelectDiariesScaffold(
          captured as SelectDiariesStateImpl /* = ru.dorretro.feature.diaries.select.SelectDiariesStateImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      24 ->
        ru.dorretro.feature.diaries.tabs.DiaryTabsScaffold(
          captured as DiaryTabsStateImpl /* = ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      25 ->
        ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesBottomSheet(
          captured as UploadFilesState /* = ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesState */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      26 ->
        ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheet(
          captured as ExportRecordsState /* = ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsState */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selector 27 calls the concierge effect function with the captured message state.
      27 ->
        ru.dorretro.feature.inapp.concierge.changeMessageStateEffect(
          captured as ConciergeMessageState /* = ru.dorretro.feature.inapp.concierge.ConciergeMessageState */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
      // Selector 28 writes `p1` into the view model's `isVisible` state; `p2` is ignored.
      28 -> {
        (captured as FormOnboardingNotificationsViewModel).isVisible.value =
          p1 as Boolean /* = kotlin.Boolean */
      }
      else ->
        ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryScreen(
          captured as BackOfferDiaryViewModel /* = ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryViewModel */,
          p1 as Composer /* = androidx.compose.runtime.Composer */,
          updateChangedFlags(1),
        )
    }
    // Selector 3 also reaches this point, and the view model returned by `apply` there is
    // discarded.
    return Unit
  }

  /**
   * Takes `captured` first and the selector last, ignores the middle `Int`, and forwards the
   * values in the primary constructor's order.
   */
  public constructor(captured: Any, ignored: Int, arity: Int) : this(arity, captured)
}
