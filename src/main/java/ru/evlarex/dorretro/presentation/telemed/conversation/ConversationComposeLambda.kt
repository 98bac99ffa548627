/*
 * Dispatches one two-argument callback to one of 29 numbered bodies (kinds 0 to 28) or a fallback,
 * using the integer kind fixed at construction. primary and secondary are captured once and reused
 * on every call. Most branches call a composable with primary as receiver, secondary as its
 * modifier, padding or callback, and p1 as the Composer. Kinds 10 and 14 are plain callbacks
 * instead: one fires a Function0 when a MutableState flag is true, the other drives a ScrollScope
 * and keeps a running total in a FloatRef. Nothing checks the types before the casts, so whoever
 * builds an instance must pair each kind with matching primary and secondary values.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheetStateImpl
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersContent
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorRatingUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.doctors.DoctorsFilters
import ru.evlarex.dorretro.presentation.telemed.doctors.DoctorsFiltersStateImpl
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersBottomSheetStateImpl
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.DoctorsFiltersContent
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardInfoItemUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsContent
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsScreen
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsToolbar
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.PatientInfoItem
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsScreen
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsViewModel
import ru.evlarex.dorretro.presentation.telemed.peak.FloatingActionButtons
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.BannerTimerState
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreen
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.evlarex.dorretro.presentation.telemed.plus.model.ShortListItemUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchieveState
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievement
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerState
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerHost
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerState
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.StaticBannersSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistorySection
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistoryState
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PayWallHeader
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderState
import ru.evlarex.dorretro.presentation.telemed.plus.section.limits.SubscriptionLimitsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.limits.SubscriptionLimitsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PictureImage
import ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist.ShortListItem
import ru.evlarex.dorretro.presentation.telemed.plus.section.timer.BannerTimerSection
import ru.dorretro.core.ui.compose.component.TimerBottomSheetState
import ru.dorretro.core.ui.compose.component.TimerCountdown
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCard
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardImage
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardType
import ru.dorretro.core.ui.compose.component.certificate.CertificateHeader
import ru.dorretro.core.ui.compose.component.certificate.UserCertificateItem
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinicEffect
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.model.CertificateUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UserCertificateUiModel

// Two-argument lambda shared by several screens; [kind] selects which body runs.
class ConversationComposeLambda(
  @JvmField val kind: Int,
  @JvmField val primary: Any?,
  @JvmField val secondary: Any?,
) : Function2<Any?, Any?, Any?> {
  /**
   * The changed argument is accepted but dropped, and kind moves to the last position here, unlike
   * in the primary constructor.
   */
  constructor(primary: Any?, secondary: Any?, changed: Int, kind: Int) : this(kind, primary, secondary)

  /**
   * In every composable branch p1 is the Composer and p2 is never read; those composables return
   * Unit, so invoke does too. Every branch uses as casts, so a null or wrong-typed primary,
   * secondary or p1 throws when invoke runs, not when the object is built.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Kinds 0 to 28 each have their own branch; any other value, negative ones included, falls to
    // the SearchDetailsClinicEffect branch at the end.
    when (kind) {
      0 ->
        return (primary as ConversationUiModel)
          .ConversationConclusionStatus(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      // The receiver is a String here, as in kind 26, and secondary carries the rating model
      // rather than a Modifier.
      1 ->
        return (primary as String)
          .ConversationOperatorSpeciality(
            secondary as ConversationOperatorRatingUiModel,
            p1 as Composer,
            updateChangedFlags(1),
          )

      2 ->
        return (primary as ConversationsFiltersState)
          .ConversationsFilters(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      // This branch accepts any PaddingValues, as kind 5 does, while kind 7 requires the concrete
      // PaddingValuesImpl.
      3 ->
        return (primary as ConversationsFiltersBottomSheetStateImpl)
          .ConversationsFiltersContent(
            secondary as PaddingValues,
            p1 as Composer,
            updateChangedFlags(1),
          )

      4 ->
        return (primary as DoctorsFiltersStateImpl)
          .DoctorsFilters(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      5 ->
        return (primary as DoctorsFiltersBottomSheetStateImpl)
          .DoctorsFiltersContent(
            secondary as PaddingValues,
            p1 as Composer,
            updateChangedFlags(1),
          )

      6 ->
        return (primary as ExaminationsTypeUiModel)
          .ExaminationsToolbar(
            secondary as ExaminationsUiListener,
            p1 as Composer,
            updateChangedFlags(1),
          )

      // The cast targets PaddingValuesImpl, so padding built from another PaddingValues
      // implementation fails here even though kinds 3 and 5 would take it.
      7 ->
        return (primary as ExaminationsState)
          .ExaminationsContent(
            secondary as PaddingValuesImpl,
            p1 as Composer,
            updateChangedFlags(1),
          )

      8 ->
        return (primary as ExaminationsViewModel)
          .ExaminationsScreen(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      9 ->
        return (primary as PatientCardInfoItemUiModel)
          .PatientInfoItem(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      // Not a composable: p1 and p2 must be IntSize values, which the casts check, but their sizes
      // play no part. The callback in primary runs only while the flag in secondary holds true;
      // with false, invoke just returns Unit. Only the raw MutableState type is checked, so a
      // non-Boolean value fails only when it is read.
      10 -> {
        p1 as IntSize
        p2 as IntSize
        if ((secondary as MutableState<Boolean>).value) {
          (primary as Function0<Unit>).invoke()
        }
        return Unit
      }

      // secondary is a plain callback handed to the screen, not a Modifier.
      11 ->
        return (primary as PatientFormMeasurementsViewModel)
          .PatientFormMeasurementsScreen(
            secondary as Function0<Unit>,
            p1 as Composer,
            updateChangedFlags(1),
          )

      // Passes 49 rather than 1 to updateChangedFlags, as kinds 15, 16, 17, 19, 23, 24, 25 and 28
      // also do; keep each value with its own composable when moving or reordering branches.
      12 ->
        return (primary as PeakHoursStateImpl)
          .FloatingActionButtons(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      // This is the only composable branch that calls a top-level function: primary is its first
      // argument, not a receiver.
      13 ->
        return DorretroPlusScreen(
          primary as PlusTopBarAppearance,
          secondary as Function0<Unit>,
          p1 as Composer,
          updateChangedFlags(1),
        )

      // Also not a composable: p1 is the target offset, p2 must be a Float but is not used, and
      // primary keeps the total between calls.
      14 -> {
        p1 as Float
        p2 as Float
        primary as Ref.FloatRef
        // Scrolls by the part of the target not yet consumed and accumulates the result
        val consumed = primary.element
        // Example: with target 100 and 30 already consumed, this scrolls by 70. If scrollBy
        // consumes all 70, the total becomes 100. If it stops after 50, the total becomes 80, and
        // the next call asks only for the distance still missing to its own target.
        primary.element = (secondary as ScrollScope).scrollBy(p1 - consumed) + consumed
        return Unit
      }

      15 ->
        return (primary as PayWallAchieveState)
          .PayWallAchievement(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      16 ->
        return (primary as NewSubscribersBannerState)
          .NewSubscribersBannerHost(
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(49),
          )

      17 ->
        return (primary as StaticBannerState)
          .StaticBannersSection(
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(49),
          )

      18 ->
        return (primary as ConversationHistoryState)
          .ConversationHistorySection(
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(1),
          )

      19 ->
        return (primary as PlusHeaderState)
          .PayWallHeader(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      20 ->
        return (primary as SubscriptionLimitsState)
          .SubscriptionLimitsSection(
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(1),
          )

      21 ->
        return (primary as UiImage)
          .PictureImage(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      22 ->
        return (primary as ShortListItemUiModel)
          .ShortListItem(secondary as Modifier, p1 as Composer, updateChangedFlags(1))

      23 ->
        return (primary as BannerTimerState)
          .BannerTimerSection(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      24 ->
        return (primary as TimerBottomSheetState)
          .TimerCountdown(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      25 ->
        return (primary as AppointmentHintCardModel)
          .AppointmentHintCard(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      // A String receiver with the card type in secondary, the same shape as kind 1.
      26 ->
        return (primary as String)
          .SubscriptionCardImage(
            secondary as SubscriptionCardType,
            p1 as Composer,
            updateChangedFlags(1),
          )

      // Only Modifier.Companion passes this cast; a chained modifier, such as one built with
      // padding, throws ClassCastException.
      27 ->
        return (primary as CertificateUiModel)
          .CertificateHeader(secondary as Modifier.Companion, p1 as Composer, updateChangedFlags(1))

      28 ->
        return (primary as UserCertificateUiModel)
          .UserCertificateItem(secondary as Modifier, p1 as Composer, updateChangedFlags(49))

      else ->
        return (primary as SearchDetailsClinicState)
          .SearchDetailsClinicEffect(
            secondary as Function2<Any, Any, Unit>,
            p1 as Composer,
            updateChangedFlags(1),
          )
    }
  }
}
