/*
 * Produces many values from a single class, for lazy delegates, Koin parameter builders and UI
 * callbacks. The integer id picks one branch of invoke, which casts target to the type that branch
 * expects. The branch then either returns a value or runs a side effect and returns Unit. Each
 * instance holds only its id and target and reads the target's current state on every call, so a
 * result reflects the moment invoke runs. Several branches wrap a value with parametersOf for
 * injection, and branch 2 repeats the argument lookup that ChangePhoneMaskBottomSheet performs for
 * its view model.
 */
package ru.dorretro.core.ui.bottomsheet

import android.os.Build
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.util.lerp
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgsLazy

import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.Doctor
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheet
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskBottomSheetArgs
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskInput
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskViewModel
import ru.dorretro.core.ui.compose.component.CaptchaState
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentLabelView
import ru.dorretro.core.ui.compose.component.certificate.CertificateState
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessStateImpl
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsStateImpl
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockStateImpl
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightState
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.notification.RequestNotificationType
import ru.dorretro.core.ui.view.NpDotsIndicatorViewInterop
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceViewModel
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl
import ru.dorretro.feature.diaries.tabs.records.RecordsContract
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsFragment
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsFragmentArgs
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackFragment
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import kotlin.math.roundToInt

/**
 * Shared provider lambda: [id] selects which value is produced from [target].
 */
public class BottomSheetLambda(public val id: Int, public val target: Any?) :
    Function0<Any?> {
  /**
   * The target must be of the type the chosen branch casts to, or the cast throws
   * ClassCastException. Any id the when does not match, negative or above 28, falls through to the
   * trailing EditFeedbackFragment branch instead of failing early.
   */
  public override fun invoke(): Any? {
    when (id) {
      0 -> {
        val sheet = target as FirstAppointmentBottomSheet
        val bundle: Bundle? = sheet.arguments
        if (bundle != null) {
          // On API 33 and above the start flow is read through ClinicIntentExtras. Older versions
          // read the serializable under KEY_START_FLOW, and a value of another type becomes null
          // through the safe cast. A missing bundle or missing value yields StartFlow.NONE.
          val flow: StartFlow? = if (Build.VERSION.SDK_INT >= 33) {
            ClinicIntentExtras.getStartFlowKeyBundle(bundle) as StartFlow?
          } else {
            bundle.getSerializable("KEY_START_FLOW") as? StartFlow
          }
          if (flow != null) return flow
        }
        return StartFlow.NONE
      }
      1 -> {
        // Same start-flow lookup and NONE fallback as branch 0, applied to a RefreshBottomSheet.
        val sheet = target as RefreshBottomSheet
        val bundle: Bundle? = sheet.arguments
        if (bundle != null) {
          val flow: StartFlow? = if (Build.VERSION.SDK_INT >= 33) {
            ClinicIntentExtras.getStartFlowKeyBundle(bundle) as StartFlow?
          } else {
            bundle.getSerializable("KEY_START_FLOW") as? StartFlow
          }
          if (flow != null) return flow
        }
        return StartFlow.NONE
      }
      2 -> {
        val fragment = target as ChangePhoneMaskBottomSheet
        val bundle: Bundle? = fragment.arguments
        val value: ChangePhoneMaskInput
        if (bundle != null) {
          // Lookup order is the parcelable under "input", then the input of the generated
          // navigation args, then ChangePhoneMaskInput.DEFAULT. The sheet's own
          // viewModelParameters uses the same order, so both paths give the same parameter.
          value = BundleCompat.getParcelable(bundle, "input", ChangePhoneMaskInput::class.java)
              ?: ChangePhoneMaskBottomSheetArgs.fromBundle(bundle).input
              ?: ChangePhoneMaskInput.DEFAULT
        } else {
          value = ChangePhoneMaskInput.DEFAULT
        }
        return parametersOf(value)
      }
      3 -> {
        val value = target as ChangePhoneMaskViewModel
        return value.uiStateImpl.query
      }
      4 -> {
        val value = target as CaptchaState
        value.setContentState(ContentState.CONTENT)
        return Unit
      }
      5 -> {
        val state = target as OtpInputState
        // Clamps the text length to 0 through maxLength - 1: with maxLength 6, a length of 3 gives
        // 3 and a full length of 6 gives 5. maxLength must be at least 1, because coerceIn throws
        // when the upper bound is below the lower one.
        return state.textState.value.text.length.coerceIn(0,
                state.maxLength.intValue - 1)
      }
      6 -> {
        val value = target as FirstAppointmentLabelView
        value.onClick?.invoke()
        return Unit
      }
      7 -> {
        val value = target as CertificateState
        value.onHelpRequested()
        return Unit
      }
      8 -> {
        val state = target as BarChartWithRangeSliderState
        val range: IntRange = state.rangeSliderState.value
        // Keeps data indices from range.first inclusive up to range.last exclusive: for 10 entries
        // and range 2..5 the result is {2, 3, 4}. An empty data list gives an empty set.
        return state.data.indices.filter { range.first <= it && it < range.last }.toSet()
      }
      9 -> {
        val value = target as Doctor
        return value.favourite
      }
      10 -> {
        val value = target as SubscriptionDetailsStateImpl
        // Branches 10 to 15 report whether their section has anything to show, as true when the
        // backing collection is non-empty.
        return value.mutableCards.isNotEmpty()
      }
      11 -> {
        val value = (target as ConsultationProcessStateImpl)
        return value.mutableCards.isNotEmpty()
      }
      12 -> {
        val value = (target as TelemedDoctorsStateImpl)
        return value.doctors.isNotEmpty()
      }
      13 -> {
        val value = (target as QuestionExamplesStateImpl)
        return value.examples.isNotEmpty()
      }
      14 -> {
        val value = (target as TelemedResponsesUiStateImpl)
        return value.responses.isNotEmpty()
      }
      15 -> {
        val value = (target as ServicesBlockStateImpl)
        return value.services.isNotEmpty()
      }
      16 -> {
      var finalHeight: Int = 0
      val state = target as CommonPageHeightState
      val currentPage: Int = state.pagerState.currentPage
      val currentFraction: Float = state.pagerState.currentPageOffsetFraction
      // With no pages the height stays 0 and pageHeights is never read.
      if (state.pagerState.pageCount != 0) {
        // The neighbour is the next page when the fraction is positive and the previous one
        // otherwise. It is clamped into the valid range, so the first and last pages can
        // interpolate against themselves.
        val scrollToPage: Int =
            (if (currentFraction > 0) currentPage + 1 else currentPage - 1).coerceIn(0,
                state.pagerState.pageCount - 1)
        val currentPageHeight: Int = state.pageHeights[currentPage] ?: 0
        // Interpolates by the absolute fraction, treating unmeasured pages as 0. At page 1 with
        // fraction 0.25 and heights 400 and 800, the result is 500. At fraction -0.5 toward page 0
        // with height 200, the result is 300. At fraction 0 the current height is returned
        // unchanged.
        finalHeight = lerp(currentPageHeight.toFloat(), (state.pageHeights[scrollToPage] ?: 0).toFloat(),
                Math.abs(currentFraction)).roundToInt()
      }
      return finalHeight
    }
      17 -> {
        val value = target as RequestNotificationType
        return parametersOf(value)
      }
      18 -> {
      val interop = target as NpDotsIndicatorViewInterop.RecyclerViewInterop
      // Passes the adapter's item count, or 0 when the view or its adapter is absent; branch 19
      // does the same for a ViewPager2.
      interop.action.invoke(interop.recyclerView?.adapter?.itemCount ?: 0)
      return Unit
    }
      19 -> {
      val interop = target as NpDotsIndicatorViewInterop.ViewPager2Interop
      interop.action.invoke(interop.viewPager?.adapter?.itemCount ?: 0)
      return Unit
    }
      20 -> {
        val value = target as ClinicAppointmentData.Rta
        return value.doctorsRowState.currentValue()
      }
      21 -> {
        val value = target as PagerState
        return value.currentPage > 0
      }
      22 -> {
        val value = target as ADFlowActivity
        return parametersOf(value.inAppInput)
      }
      23 -> {
        // The cast is to a nullable type, so a null target is allowed and yields false.
        val value = target as UiText?
        return value != null
      }
      24 -> {
        val value = (target as SelectWorkplaceServiceViewModel)
        return value.searchQueryState.query
      }
      25 -> {
        val value = (target as SelectServiceSearchQueryStateImpl)
        return value.query?.isNotEmpty() == true
      }
      26 -> {
        @Suppress("UNCHECKED_CAST")
        val value = (target as ManagedActivityResultLauncher<String, *>)
        value.launch("image/*")
        return Unit
      }
      27 -> {
        val value = (target as RecordsContract)
        return parametersOf(value.input)
      }
      28 -> {
        val fragment = target as EditFeedbackCongratsFragment
      // A new NavArgsLazy is created and read at once, so the arguments are parsed from the
      // fragment on every invoke rather than cached between calls.
      val value: EditFeedbackCongratsFragmentArgs =
              NavArgsLazy(EditFeedbackCongratsFragmentArgs::class,
                      EditFeedbackCongratsFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(fragment)).value
      return parametersOf(value.afterAddingText)
      }
    }
    // Reached by every id outside 0 to 28. The listener's input, state and navigator become the
    // injection parameters in that order.
    val fragment: EditFeedbackFragment = target as EditFeedbackFragment
    return parametersOf(fragment.listener.feedbackInput(), fragment.listener.feedbackState(), fragment.listener.feedbackNavigator())
  }
}
