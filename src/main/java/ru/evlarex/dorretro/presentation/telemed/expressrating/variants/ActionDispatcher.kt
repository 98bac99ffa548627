/*
 * Packs many small UI callbacks into one function object: an integer selector picks which action
 * runs, and two untyped slots carry the receiver and the value that action works on. invoke casts
 * target and argument to the types the chosen branch expects, so a wrong pairing of selector and
 * slots is not caught when the object is built, only when it is invoked. Most branches return
 * Unit, but branch 8 returns a Boolean and branches 12 and 13 return newly built state objects.
 * The secondary constructors fix selectors 25, 26 and 27, so those call sites never pass the
 * number. Any selector outside 0 to 28 falls through to the time-picker branch.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.LocalDate
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.OkMessageAnalytics
import ru.evlarex.domain.analytics.models.events.PrepareInfoAnalytics
import ru.evlarex.domain.analytics.models.events.ReferralProgramBannerAnalytics
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerState
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ActiveConversationState
import ru.evlarex.dorretro.presentation.telemed.plus.section.limits.SubscriptionLimitsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionStateImpl
import ru.dorretro.core.ui.compose.component.AnimatedAppearanceState
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.compose.component.RevealAndDismissState
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500State
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerState
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponseUiModel
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.model.StaticBannerUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState
import ru.dorretro.feature.appointment.clinic.choosedoctor.ChooseDoctorViewModel
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceViewModel
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.WorkplaceUiModel
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramViewModel
import ru.dorretro.feature.diaries.select.DiaryUiModel
import ru.dorretro.feature.diaries.select.SelectDiariesStateImpl

/**
 * Runs one of several UI actions, chosen by [selector], on [target] and [argument].
 */
class ActionDispatcher(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

  /**
   * Selector 25: the logger goes in target and onSend in argument, matching the casts in that
   * branch.
   */
  constructor(analyticsLogger: AnalyticsLogger, onSend: () -> Unit) : this(25, analyticsLogger, onSend)

  /**
   * Selector 26: the permission state goes in target and the cancel callback in argument.
   */
  constructor(state: MutableNotificationChannelPermissionState, onCancel: () -> Unit) : this(26, state, onCancel)

  /**
   * Selector 27: the view model supplies the analytics logger, and the handler runs after the
   * banner click is logged.
   */
  constructor(viewModel: SuggestReferralProgramViewModel, continueHandler: () -> Unit) : this(27, viewModel, continueHandler)

  /**
   * Each call re-reads target and argument and re-runs the chosen branch, so one instance can be
   * invoked repeatedly, for example as a click handler.
   */
  override fun invoke(): Any? {
    when (selector) {
      0 -> {
        val checked = target as ConversationRatingVariantUiModel
        val checkedState = argument as State<Boolean>
        // The new value comes from the State passed in argument, not from the model's own flag. If
        // that State reads true, the model's checked becomes false.
        val newChecked = checkedState.value.not()
        checked.checked.value = newChecked
        return Unit
      }
      1 -> {
        val function = target as (Patient) -> Unit
        val patient = argument as Patient
        function(patient)
        return Unit
      }
      2 -> {
        val uiListener = target as DorretroPlusUiListener
        val analyticsUseCase = argument as DorretroPlusAnalytics
        uiListener.onBackClick()
        // Back navigation is requested before the back press is logged.
        analyticsUseCase.logBackPressed()
        return Unit
      }
      3 -> {
        val analyticsUseCase = target as DorretroPlusAnalytics
        analyticsUseCase.logScreenOpened()
        val plusState = argument as PlusStateImpl
        // The screen-open event is logged first, then a one-shot event asks the plus screen to
        // scroll to the top.
        val uiEvent = UiEvent<PlusScrollTo>(PlusScrollTo.Top)
        plusState.postUiEvent(uiEvent)
        return Unit
      }
      4 -> {
        val bannerState = target as NewSubscribersBannerState
        val banner = argument as StaticBanner
        bannerState.onBannerDismissed(banner)
        return Unit
      }
      5 -> {
        val state = target as ActiveConversationState
        val conversation = argument as ConversationUiModel
        state.onConversationClick(conversation)
        return Unit
      }
      6 -> {
        val state = target as SubscriptionLimitsState
        val model = argument as SubscriptionLimitsUiModel
        state.onLimitsInfoClick(model)
        return Unit
      }
      7 -> {
        val model = argument as PartnerDiscountCardUiModel
        val state = target as PartnerDiscountsState
        // Selection uses the card id, while analytics receives the analytic type mapped from the
        // card's type.
        state.onDiscountSelected(model.id)
        state.logPartnerDiscountClick(model.type.analyticType)
        return Unit
      }
      8 -> {
        // Stays false unless the lambda returns true and the renew state is either processing or
        // completed. For example, lambda true, isProcessing false and isCompleted true gives true.
        // If the lambda returns false, the renew state is not read.
        var value = false
        val isProcessing = target as () -> Boolean
        val state = argument as RenewSubscriptionStateImpl
        val predicate = isProcessing()
        if (predicate) {
          val processingState = state.isProcessing.value
          val progressState = state.isCompleted.value
          if (processingState || progressState) {
            value = true
          }
        }
        return value
      }
      9 -> {
        val stateExtension = target as AnimatedAppearanceState<Any?>
        val initialState = argument
        // The argument is written as-is, including null, because the state is typed over Any?.
        stateExtension.target.value = initialState
        return Unit
      }
      10 -> {
        val action = target as (StaticBannerDiaryPatient) -> Unit
        val banner = argument as StaticBannerDiaryPatient
        action(banner)
        return Unit
      }
      11 -> {
        val state = target as OtpInputState
        val listener = argument as (String) -> Unit
        // Assigning replaces any onComplete listener set earlier, rather than adding another.
        state.onComplete = listener
        return Unit
      }
      12 -> {
        val content = target as String
        val contentState = argument as OtpInputContentState
        // Unlike most branches, this one builds and returns a new OtpInputState, so the caller
        // must keep the returned object for it to take effect.
        return OtpInputState(content, 4, contentState)
      }
      13 -> {
        val initialValue = target as RevealAndDismissValue
        val callback = argument as (RevealAndDismissValue) -> Unit
        // The callback sees every change; the change itself is always accepted.
        return RevealAndDismissState(initialValue) { callback(it); true }
      }
      14 -> {
        val onPhoneClick = target as (Phone) -> Unit
        val phone = argument as Phone
        onPhoneClick(phone)
        return Unit
      }
      15 -> {
        val state = target as Banner500State
        val model = argument as StaticBannerUiModel
        // Only the banner's analytics name reaches the dismiss handler, not the whole model.
        val eventName = model.analyticsBannerName
        state.onBannerDismiss(eventName)
        return Unit
      }
      16 -> {
        val bannerState = target as PromocodeAnswerBannerState
        val promocode = argument as String
        bannerState.onPromocodeChanged(promocode)
        return Unit
      }
      17 -> {
        val action = target as (Int?) -> Unit
        val model = argument as TelemedResponseUiModel
        // The response id may be null, and it is passed to the action unchanged.
        val responseId = model.responseId
        action(responseId)
        return Unit
      }
      18 -> {
        val action = target as (ServiceUiModel) -> Unit
        val service = argument as ServiceUiModel
        action(service)
        return Unit
      }
      19 -> {
        // The roles are reversed here: target holds the date and argument holds the state that
        // receives it.
        val mutableState = argument as MutableState<LocalDate?>
        val date = target as LocalDate
        mutableState.value = date
        return Unit
      }
      20 -> {
        val viewModel = target as ChooseDoctorViewModel
        // The shown prepare info's id is read on each click and attached to the prepare-info event
        // before the continue handler runs (null while none is loaded).
        val prepareInfoId = viewModel.repository.timeSlotsFlow.value?.id
        // A null id is passed to PrepareInfoAnalytics.create unchanged, so the event is logged
        // even when no prepare info is loaded.
        val analytics = PrepareInfoAnalytics.create(prepareInfoId)
        viewModel.analyticsLogger.logEvent(analytics)
        val continueHandler = argument as () -> Unit
        continueHandler.invoke()
        return Unit
      }
      21 -> {
        val onDoctorClick = target as (ClinicAppointmentData) -> Unit
        val clinicData = argument as ClinicAppointmentData
        onDoctorClick(clinicData)
        return Unit
      }
      22 -> {
        val viewModel = target as ChooseWorkplaceViewModel
        // Same order as for choosing a doctor: log the prepare-info event for the shown prepare
        // info, then continue.
        val prepareInfoId = viewModel.adFlowRepository.servicePrepareInfo?.id
        // The id comes from the ad-flow repository's current prepare info rather than a flow, but
        // it is read on each click in the same way.
        val analytics = PrepareInfoAnalytics.create(prepareInfoId)
        viewModel.analyticsLogger.logEvent(analytics)
        val continueHandler = argument as () -> Unit
        continueHandler.invoke()
        return Unit
      }
      23 -> {
        val onDoctorClick = target as (WorkplaceUiModel) -> Unit
        val workplace = argument as WorkplaceUiModel
        onDoctorClick(workplace)
        return Unit
      }
      24 -> {
        val onServiceClick = target as (SelectWorkplaceServiceItem) -> Unit
        val service = argument as SelectWorkplaceServiceItem
        onServiceClick(service)
        return Unit
      }
      25 -> {
        // The event parameters are fixed, so every click through this branch logs the same action
        // and label.
        val eventParams = mapOf(
          "eventaction" to "click",
          "eventlabel" to "analysis_decoding",
        )
        val analytics = OkMessageAnalytics(eventParams)
        val analyticsLogger = target as AnalyticsLogger
        analyticsLogger.logEvent(analytics)
        val onSend = argument as () -> Unit
        onSend.invoke()
        return Unit
      }
      26 -> {
        val state = target as MutableNotificationChannelPermissionState
        // The status is read when invoked, so the branch follows the permission state at the
        // moment of the click.
        val status = state.status
        // Notifications still blocked: ask for the permission; otherwise the prompt is dismissed.
        val blocked = status.isBlocked
        if (blocked) {
          state.launchPermissionRequest()
        } else {
          val onCancel = argument as () -> Unit
          onCancel.invoke()
        }
        return Unit
      }
      27 -> {
        val viewModel = target as SuggestReferralProgramViewModel
        val bannerName = "booking"
        val bannerSize = AnalyticsBannerSize.BIG
        // No snapshot quality is sent with this click event.
        val snapshotQuality = null
        // The banner name and size are fixed, so each click here logs the same big booking banner.
        val analytics = ReferralProgramBannerAnalytics.createClick(bannerName, bannerSize, snapshotQuality)
        viewModel.analyticsLogger.logEvent(analytics)
        val continueHandler = argument as () -> Unit
        continueHandler.invoke()
        return Unit
      }
      28 -> {
        val model = argument as DiaryUiModel
        val state = target as SelectDiariesStateImpl
        // Toggles the diary: removes it if it was selected, otherwise selects it.
        val isRemoved = state.selectedDiaries.removeIf { it == model.id }
        if (isRemoved.not()) {
          state.selectedDiaries.add(model.id)
        }
        // This runs only after the selection list has been updated, so the handler sees the new
        // selection.
        state.onDiaryClicked()
        return Unit
      }
      else -> {
        // This default branch runs for every selector not matched above, so it assumes target is a
        // TimePickerState.
        val timeState = target as TimePickerState
        val hour = timeState.hour.toString()
        // Both fields are padded to two digits, so hour 9 and minute 5 become "09:05", while 14
        // and 30 stay "14:30".
        val hourStr = hour.padStart(2, '0')
        val minute = timeState.minute.toString()
        val minuteStr = minute.padStart(2, '0')
        val timeStr = "$hourStr:$minuteStr"
        val onConfirmClick = argument as (String) -> Unit
        // The confirm callback receives only the formatted string, not the picker state.
        onConfirmClick.invoke(timeStr)
        return Unit
      }
    }
  }
}
