/*
 * Runs one of many small bodies, chosen by opcode, against the single target object passed in at
 * construction, and returns that body's result as a zero-argument function. Each branch casts
 * target to the type it needs. It then returns Unit after a side effect, or a Boolean, a nullable
 * model, a list, a listener or a Koin parameter holder. Opcode and target never change after
 * construction, but every invoke re-reads the target's current state, so repeated calls can give
 * different results.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

import android.os.Build
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.TelemedChooseConnectionTimeListener
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ConversationRatingVariantUiModel
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsEvent
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsStateImpl
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsViewModel
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekFragment
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchieveStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievementData
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.OneTimeSubscriptionBottomSheet
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.OneTimeSubscriptionBottomSheetInput
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.toUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.FaqStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageState
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileState
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider.PointsSliderStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBottomSheet
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestFragment
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeFragment
import ru.dorretro.appupdate.impl.AppUpdateImpl
import ru.dorretro.appupdate.impl.InstallStateListener
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.ShrinkWidthDelegate
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.notification.RequestNotificationType
import ru.dorretro.core.ui.utils.FragmentListenerUtils

// Shared zero-argument lambda; opcode selects which screen's body runs against target.
class ApologizeInvoker(
  val opcode: Int,
  val target: Any?,
) : Function0<Any?> {
  /**
   * Casting happens on every call, so pairing an opcode with a target of another type throws
   * ClassCastException only when invoked, not when constructed.
   */
  override fun invoke(): Any? {
    when (opcode) {
      0 -> {
        (target as ExpressRatingApologizeFragment).activity?.finish()
        return Unit
      }
      1 -> {
        val variant = target as ConversationRatingVariantUiModel.CheckBoxWithComment
        val checked = variant.checkedState
        // Invalid only when checked, requiring validation and with a blank comment. For example,
        // checked with comment "  " gives false, while unchecked gives true whatever the comment.
        return !(checked.value && variant.needValidation && variant.commentState.value.isBlank())
      }
      2 -> {
        val state = target as ExpressRatingVariantsStateImpl
        // An empty variant list gives false, because any is false on no elements.
        return state.variants.any { it.checkedState.value } && state.variants.all { it.isValid }
      }
      3 -> {
        (target as ExpressRatingVariantsViewModel).emit(
          ExpressRatingVariantsEvent.Apologize,
        )
        return Unit
      }
      // Wraps the examinations input as Koin definition parameters for injection.
      4 -> return parametersOf((target as PregnancyWeekFragment).navArgs.examinationsInput)
      5 -> {
        val state = target as PayWallAchieveStateImpl
        val selected = state.selectedTariff()
        val tariffs = state.tariffs()
        // Only a tariff matching both the tariff type and the period of the selected tariff
        // counts; with no selection the predicate is false for every entry, so the result is null.
        val achievement = tariffs.firstOrNull {
          selected != null && it.subType == selected.subType && it.period == selected.period
        }
        // Returns null when there is no selection, no tariff with the same subType and period, or
        // blank achievement text.
        if (selected == null || achievement == null || achievement.achievement.isBlank()) {
          return null
        }
        // Position of the selected tariff by id, or -1 if its id is not in the list. For example,
        // tariffs [A, B] with B selected gives index 1 and size 2.
        val index = tariffs.indexOfFirst { it.id == selected.id }
        val size = tariffs.size
        val text = achievement.achievement
        return PayWallAchievementData(tariffIndex = index, tariffsSize = size, text = text)
      }
      6 -> {
        // Throws IllegalStateException when the sheet has no arguments or no parcelable under
        // "input".
        val input = checkNotNull(
          (target as OneTimeSubscriptionBottomSheet).arguments?.let {
            BundleCompat.getParcelable(it, "input", OneTimeSubscriptionBottomSheetInput::class.java)
          },
        )
        return input.sections.map { it.toUiModel() }
      }
      7 -> {
        val state = target as OnlineDoctorsState
        // Reports doctors as unavailable, passing along whether the state's type is the vet type.
        state.onDoctorsAvailabilityChanged(
          false,
          state.type.isVet(),
        )
        return Unit
      }
      8 -> {
        val currentPredictionState = UiState.Loading
        (target as ChatDraftUiModel).predictState.value = currentPredictionState
        return Unit
      }
      9 -> return (target as DraftsState).hasActiveConversation()
      10 -> return (target as FaqStateImpl).mutableFaqs.isNotEmpty()
      11 -> return (target as HeaderImageState).images.size > 1
      // Longest review text. Ties keep the first item, and an empty list gives null.
      12 -> return (target as MiniReviewsStateImpl).items.maxByOrNull { it.text.length }
      // At most two discounts, or fewer when the list is shorter.
      13 -> return (target as PartnerDiscountsState).partnerDiscounts.take(2)
      14 -> return (target as PartnerDiscountsStateImpl).discountItems.isNotEmpty()
      15 -> {
        val state = target as PatientsProfileDiariesStateImpl
        // Also true when there are no patients at all.
        return state.patients.all { it.diaries.isEmpty() }
      }
      16 -> return (target as PicturesTileState).pictures.size > 3
      17 -> return (target as PicturesTileStateImpl).pictures.isNotEmpty()
      // Item with the largest combined title and text length, or null when there are no items.
      18 -> return (target as PointsSliderStateImpl).items.maxByOrNull {
        it.title.length + it.text.length
      }
      19 -> return (target as PlusPromocodeTextStateImpl).bannerText.isNotBlank()
      20 ->
        return with((target as RenewSubscriptionStateImpl)) {
          // The both-flags case must come first. Otherwise a state that is both processing and
          // completed would match the completed-only text.
          when {
            isProcessing.value && isCompleted.value -> UiText.StringResource(R.string.renew_subscription_processing_in_progress)
            isCompleted.value -> UiText.StringResource(R.string.renew_subscription_in_progress)
            isProcessing.value -> UiText.StringResource(R.string.renew_subscription_processing)
            else -> UiText.Text("")
          }
        }
      21 -> return (target as DoctorsTeamStateImpl).mutableCards.isNotEmpty()
      22 -> {
        val bundle = (target as HealthTrackerBottomSheet).requireArguments()
        // API 33 and later use the typed lookup; older versions use the untyped one with a safe
        // cast.
        val startFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          bundle.getSerializable("start_flow", StartFlow::class.java)
        } else {
          bundle.getSerializable("start_flow") as? StartFlow
        }
        // Throws NullPointerException when "start_flow" is missing or is not a StartFlow.
        return startFlow!!
      }
      // True when the grid is scrolled away from its start.
      23 -> return (target as LazyStaggeredGridState).canScrollBackward
      24 -> {
        val fragment = target as AddFavoriteSuggestFragment
        val viewModel = fragment.viewModel
        // Logs a "not now" popup event carrying the chat and doctor ids before closing the screen.
        viewModel.analyticsLogger.logEvent(
          SubscriptionPopupAnalytics(
            "subscription_popup_full",
            mapOf(
              Pair(
                first = "eventaction",
                second = "not_now",
              ),
              Pair(
                first = "banner_name",
                second = "add_to_favorite_after_response_chat",
              ),
              Pair(
                first = "chat_id",
                second = viewModel.args.input.chatUuid,
              ),
              Pair(
                first = "doctor_id",
                second = viewModel.doctor.id,
              ),
            ),
          ),
        )
        // Finishing happens after logging, so the event is sent even when the activity is already
        // gone.
        fragment.activity?.finish()
        return Unit
      }
      25 -> {
        val fragment = target as ChooseConnectionTimeFragment
        // Looks up the host that implements the connection-time listener. What it yields when none
        // is found depends on FragmentListenerUtils.
        return FragmentListenerUtils.findListener(
          fragment,
          TelemedChooseConnectionTimeListener::class.java,
        )
      }
      // Creates a fresh listener bound to the update instance on every call.
      26 -> return InstallStateListener(target as AppUpdateImpl)
      // Current element count of the snapshot list.
      27 -> return (target as SnapshotStateList<*>).size
      // Wraps a channel notification request for the delegate's channel as Koin parameters.
      28 -> return parametersOf(
        RequestNotificationType.Channel(
          (target as NotificationChannelPermissionDelegateImpl).channel,
        ),
      )
      else -> {
        // Every opcode not matched above, including negative ones, lands here.
        val delegate = target as ShrinkWidthDelegate
        val screenWidth = delegate.screenWidth
        val isActive = delegate.isActive
        // Scales the screen width by the delegate's active factor, and toInt truncates toward
        // zero. A factor of 0 gives 0, and a factor of 1 gives the full width.
        return (screenWidth.toFloat() * isActive.toFloat()).toInt()
      }
    }
  }
}
