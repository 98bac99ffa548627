/*
 * Composes the plus screen's scrolling body from PlusStateImpl. Each visible block becomes one
 * section, and the block's type picks both the composable and the part of plusState it draws from.
 * The class keeps the screen's coroutine scope and UI listener: the scope runs only the FAQ scroll
 * step, and the listener goes only to the contacts section. Two block types add nothing to the
 * column here: the active consultation, and the header once the layout has left Default.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusLayoutType
import ru.evlarex.dorretro.presentation.telemed.plus.section.ContactUsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.PlusPayWallSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.achievement.PayWallAchievement
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerHost
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.StaticBannersSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion.ReceiveConclusionsByEmailBannerSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first.StartFirstConversationCardSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationHistorySection
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.renderFaqSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.gift.GiftCardSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.limits.SubscriptionLimitsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.numbers.NumbersListSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountsSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider.PointsSliderSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation.ProlongationBannerSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.promocode.PlusPromocodeTextSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist.ShortListSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.slowing.AboutSlowingInformerSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.status.PlusSubscriptionStatusSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.timer.BannerTimerSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBanner
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionContent
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerSection
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsSection
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessSection
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesSection
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSection
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsSection

/**
 * The body of the plus screen (the column of DefaultLayout or BackdropLayout): one section for
 * each visible block, in the order of the blocks, keyed by the block's type.
 */
internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1(
  private val plusState: PlusStateImpl,
  private val scope: CoroutineScope,
  private val analytics: DorretroPlusAnalytics,
  private val uiListener: DorretroPlusUiListener,
) : @Composable (ColumnScope) -> Unit {

  /**
   * Called as the column's content with its ColumnScope as the argument. The sections do not use
   * that scope; they are simply stacked in the column in block order.
   */
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    // Read during composition and passed to every section call, though only the FAQ branch uses
    // the insets, handing them to its scroll coroutine.
    val windowInsets = WindowInsets.systemBars
    // Composition locals can only be read during composition, so the density is captured here for
    // the coroutine that runs later, outside it.
    val density = LocalDensity.current
    // The visible blocks read the sections' snapshot state, so a section that gets or loses its
    // data adds or removes its block here.
    plusState.getVisibleBlocks().forEach { block ->
      // The key (PlusLambdas variant 0) keeps each section's remembered state with its block type
      // when blocks are added, removed or reordered.
      key(PlusLambdas(0).invoke(block)) {
        // For a block whose branch is empty this emits nothing, leaving only an empty key group.
        PlusBlockSection(block, windowInsets, density)
      }
    }
  }

  /**
   * The method is long because it has one branch per BlockTypeUiModel value. A new block type
   * needs its own branch here.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  @Composable
  private fun PlusBlockSection(
    block: BlockUiModel,
    windowInsets: WindowInsets,
    density: Density,
  ) {
    // Sections take one of three shapes: those given the block read their content from it, those
    // given a title closure take only the title from it, and the rest draw from their state alone.
    val state = plusState
    // Each branch hands its section a separate part of plusState, so two types that share a
    // composable still keep separate data.
    when (block.type) {
      // In the backdrop layout the header image is drawn behind the column by DorretroPlusContent.
      // Until its first image has loaded the screen stays in the default layout, where the header
      // is shown at the top of the column and reports the load that switches the layout.
      BlockTypeUiModel.HEADER -> if (state.layoutType == PlusLayoutType.Default) {
        // Tagged ImageHeader for UI tests. The load callback writes the flag on every call, even
        // when it is already true.
        HeaderImageSection(
          state = state.headerImageState,
          modifier = Modifier.testTag("ImageHeader"),
          onImageLoaded = { state.headerImageState.isImageLoaded.value = true },
        )
      }

      // The paywall header and the paywall itself draw from their own states and take nothing from
      // the block.
      BlockTypeUiModel.PAYWALL_HEADER -> PlusHeaderSection(state = state.headerState)

      BlockTypeUiModel.PAYWALL -> PlusPayWallSection(state = state.payWallState)

      // Only the title comes from the block; the subscription details themselves come from
      // subscriptionDetailsState.
      BlockTypeUiModel.ABOUT_SUBSCRIPTION -> SubscriptionDetailsSection(
        state = state.subscriptionDetailsState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x3(block),
      )

      // The section's top is stored so that a PlusScrollTo.Partners event can scroll to it.
      BlockTypeUiModel.PARTNERS -> PartnerDiscountsSection(
        state = state.partnerDiscountsState,
        block = block,
        modifier = Modifier.onGloballyPositioned(PlusStateUpdater(state, 1)),
      )

      // The same split applies here: questions come from questionExamplesState and the title from
      // the block.
      BlockTypeUiModel.EXAMPLE_QUESTIONS -> QuestionExamplesSection(
        state = state.questionExamplesState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x5(block),
      )

      // The doctors team section takes the whole block alongside its state.
      BlockTypeUiModel.ABOUT_DOCTORS -> DoctorsTeamSection(
        state = state.doctorsTeamState,
        block = block,
      )

      // Vets and the DOCTORS block share OnlineDoctorsSection but read vetsState and doctorsState,
      // so each list keeps its own doctors.
      BlockTypeUiModel.ABOUT_VETS -> OnlineDoctorsSection(
        state = state.vetsState,
        block = block,
      )

      // The consultation steps, and the responses below, take the block only for their titles.
      BlockTypeUiModel.CONSULTATION_FLOW -> ConsultationProcessSection(
        state = state.consultationProcessState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x6(block),
      )

      BlockTypeUiModel.REVIEWS -> TelemedResponsesSection(
        state = state.responsesState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x7(block),
      )

      // This is the second use of OnlineDoctorsSection, reading the online doctors from
      // doctorsState.
      BlockTypeUiModel.DOCTORS -> OnlineDoctorsSection(
        state = state.doctorsState,
        block = block,
      )

      // The expand callback first tells faqState about the click, then scrolls the column.
      // remember keeps one lambda until the state, the insets or the density change.
      BlockTypeUiModel.FAQ -> renderFaqSection(
        state = state.faqState,
        block = block,
        onExpandFaq = remember(state, windowInsets, density) {
          { item, expandingHeight ->
            state.faqState.onFaqItemClick()
            // The opened item is scrolled into view by its measured height.
            val scrollTarget = state.scrollState.value + expandingHeight.floatValue.roundToInt()
            // The scroll runs in the screen's coroutine scope, outside composition, and receives
            // the state, insets, density and target. For example, with the column at 1200 px and
            // an item that grows by 340.6 px, the target is 1200 + 341 = 1541 px.
            scope.launch(
              block = NapopravkuPlusScreenNapopravkuPlusContentContentClosure1x1x8x1x1(
                state, windowInsets, density, scrollTarget,
              ),
            )
            // Discards the Job that launch returns, so the lambda ends in Unit.
            Unit
          }
        },
      )

      // The section's top is stored so that a PlusScrollTo.CertificatePoints event can scroll to
      // it.
      BlockTypeUiModel.SUBSCRIPTION_COINS -> CertificateSectionContent(
        state = state.certificateState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x9(block),
        modifier = Modifier.onGloballyPositioned(PlusStateUpdater(state, 2)),
      )

      // The contacts block is the only section here that receives uiListener.
      BlockTypeUiModel.CONTACTS -> ContactUsSection(
        block = block,
        listener = uiListener,
      )

      BlockTypeUiModel.SUBSCRIPTION_STATUS -> PlusSubscriptionStatusSection(
        state = state.subscriptionStatusState,
        // The chips row scrolls sideways inside the screen's 16dp side margins.
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
      )

      // The first-consultation card draws from startFirstConversationState alone.
      BlockTypeUiModel.FIRST_CONSULTATION -> StartFirstConversationCardSection(
        state = state.startFirstConversationState,
      )

      // The active conversation is opened from the floating button (OpenConversationButton), so
      // its block adds nothing to the column.
      BlockTypeUiModel.ACTIVE_CONSULTATION -> Unit

      // The consultation history takes the block alongside its state.
      BlockTypeUiModel.CONSULTATIONS_HISTORY -> ConversationHistorySection(
        state = state.conversationHistoryState,
        block = block,
      )

      // The prolongation banner takes only its own state.
      BlockTypeUiModel.STATIC_LONGER -> ProlongationBannerSection(
        state = state.prolongationBannerState,
      )

      // Sections called with a bare Modifier get no extra layout or test tag from this screen.
      BlockTypeUiModel.STATIC_BANNER -> StaticBannersSection(
        state = state.staticBannerState,
        modifier = Modifier,
      )

      // The renew section draws from renewSubscriptionState alone.
      BlockTypeUiModel.RENEW_ENABLE -> RenewSubscriptionSection(
        state = state.renewSubscriptionState,
      )

      // Statistics take their title from the block and their data from statisticsState.
      BlockTypeUiModel.CONSULTATIONS_STATISTICS -> SubscriptionStatisticsSection(
        state = state.statisticsState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x11(block),
      )

      // Referral, gift card and email-conclusion banners each take only their own state.
      BlockTypeUiModel.REFERRAL_BANNER -> ReferralBannerSection(
        state = state.referralBannerState,
        modifier = Modifier,
      )

      BlockTypeUiModel.CERTIFICATE -> GiftCardSection(
        state = state.giftCardState,
      )

      BlockTypeUiModel.EMAIL_CONCLUSION -> ReceiveConclusionsByEmailBannerSection(
        state = state.conclusionsByEmailBannerState,
      )

      // The timer banner likewise draws from bannerTimerState alone.
      BlockTypeUiModel.BANNER_TIMER -> BannerTimerSection(
        state = state.bannerTimerState,
        modifier = Modifier,
      )

      // MINI_REVIEWS and PAYWALL_MINI_REVIEWS share one composable over separate states, so the
      // same kind of section can appear twice with different data. The points slider, short list
      // and numbers list follow the same pattern.
      BlockTypeUiModel.MINI_REVIEWS -> MiniReviewsSection(
        state = state.miniReviewsState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x12(block),
      )

      // The points slider takes its title from the block; its paywall copy is below.
      BlockTypeUiModel.POINTS_SLIDER -> PointsSliderSection(
        state = state.pointsSliderState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x13(block),
      )

      // The short list takes its title from the block; its paywall copy is below.
      BlockTypeUiModel.SHORT_LIST -> ShortListSection(
        state = state.shortListState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x14(block),
      )

      // The numbers list takes its title from the block; its paywall copy is below.
      BlockTypeUiModel.NUMBERS_LIST -> NumbersListSection(
        state = state.numbersListState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x15(block),
      )

      // The pictures list and pictures tile each take the block alongside their own state.
      BlockTypeUiModel.PICTURES_LIST -> PicturesListSection(
        state = state.picturesListState,
        block = block,
      )

      BlockTypeUiModel.PICTURES_TILE -> PicturesTileSection(
        state = state.picturesTileState,
        block = block,
      )

      // Patient profiles and diaries take the block alongside patientsProfileDiariesState.
      BlockTypeUiModel.PATIENTS_PROFILES_DIARIES -> PatientsProfileDiariesSection(
        state = state.patientsProfileDiariesState,
        block = block,
      )

      // The paywall copy of mini reviews reads paywallMiniReviewsState instead of
      // miniReviewsState.
      BlockTypeUiModel.PAYWALL_MINI_REVIEWS -> MiniReviewsSection(
        state = state.paywallMiniReviewsState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x16(block),
      )

      // The paywall copy of the points slider reads paywallPointsSliderState.
      BlockTypeUiModel.PAYWALL_POINTS_SLIDER -> PointsSliderSection(
        state = state.paywallPointsSliderState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x17(block),
      )

      // The paywall copy of the short list reads paywallShortListState.
      BlockTypeUiModel.PAYWALL_SHORT_LIST -> ShortListSection(
        state = state.paywallShortListState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x18(block),
      )

      // The paywall copy of the numbers list reads paywallNumbersListState.
      BlockTypeUiModel.PAYWALL_NUMBERS_LIST -> NumbersListSection(
        state = state.paywallNumbersListState,
        title = DorretroPlusScreenDorretroPlusContentContentClosure1x1x19(block),
      )

      // Drafts take the block alongside draftsState.
      BlockTypeUiModel.DRAFTS -> DraftsSection(
        state = state.draftsState,
        block = block,
      )

      // The paywall achievement draws from payWallAchieveState alone.
      BlockTypeUiModel.PAYWALL_ACHIEVE -> PayWallAchievement(
        state = state.payWallAchieveState,
        modifier = Modifier,
      )

      // The certificate note scrolls to the certificate points section (PlusStateChecks kind 0).
      BlockTypeUiModel.PROMOCODE_TEXT -> PlusPromocodeTextSection(
        state = state.promocodeTextState,
        onCertificateNoteClick = remember(state) { { PlusStateChecks(state, 0).invoke(); Unit } },
      )

      // The new-subscribers banner goes through its host composable with its own state and no
      // block.
      BlockTypeUiModel.BANNER_NEW_SUBSCRIBERS -> NewSubscribersBannerHost(
        state = state.newSubscribersBannerState,
        modifier = Modifier,
      )

      // The slowing informer takes only aboutSlowingInformerState.
      BlockTypeUiModel.BANNER_ABOUT_SLOWING -> AboutSlowingInformerSection(
        state = state.aboutSlowingInformerState,
      )

      // The health tracker banner draws from healthTrackerBannerState alone.
      BlockTypeUiModel.BANNER_HEALTH_TRACKER -> HealthTrackerBanner(
        state = state.healthTrackerBannerState,
        modifier = Modifier,
      )

      // The subscription limits section is the last branch and also takes only its own state.
      BlockTypeUiModel.SUBSCRIPTION_LIMITS -> SubscriptionLimitsSection(
        state = state.subscriptionLimitsState,
        modifier = Modifier,
      )
    }
  }
}
