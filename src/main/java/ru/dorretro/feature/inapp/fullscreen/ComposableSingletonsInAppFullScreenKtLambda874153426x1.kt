/*
 * Composes a full-screen in-app whose model is assembled through InAppBannerBuilder with the
 * DEFAULT type. The fake provider turns that model into a state, eight callbacks are remembered in
 * one replaceable group, and UiStateCrossfade receives the state followed by the callbacks.
 * Recompositions rebuild the model and the state but keep the same callback instances.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composer
import app.banners.InAppBannerBuilder
import app.di2.Utils2
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppFullScreenKtLambda874153426x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only if changed and 3 equals 2 and the composer is skipping. For
    // example, changed = 14 gives 2 and skips, while changed = 5 gives 1 and runs.
    if ((changed and 3) != 2 || !composer.skipping) {
      // The model is built directly through InAppBannerBuilder rather than by the fake data
      // provider; only the state comes from the provider.
      val type = InAppTemplateType.DEFAULT
      val uiModel = InAppUiModel.Builder(InAppBannerBuilder(type, 1)).build()
      val loadingState = FakeInAppDataProvider.createFullScreenState(uiModel)
      // Every remembered slot inside this group is matched by its position. Keeping the eight
      // steps in this order is what makes each cast below receive the type it expects.
      composer.startReplaceableGroup(1849434622)
      var rememberedOpenTariffs2 = composer.rememberedValue()
      val empty = Composer.Empty
      // An empty slot, seen on first composition, gets a new callback that is stored. From then on
      // the stored instance is returned and reused.
      if (rememberedOpenTariffs2 === empty) {
        rememberedOpenTariffs2 = ActionCallback(23)
        composer.updateRememberedValue(rememberedOpenTariffs2)
      }
      val openTariffs2 = rememberedOpenTariffs2 as Function0<Unit>
      var rememberedOpenTariffs = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedOpenTariffs === empty) {
        rememberedOpenTariffs = ActionCallback(24)
        composer.updateRememberedValue(rememberedOpenTariffs)
      }
      val openTariffs = rememberedOpenTariffs as Function0<Unit>
      var rememberedRecordPaywallView = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedRecordPaywallView === empty) {
        rememberedRecordPaywallView = ActionCallback(25)
        composer.updateRememberedValue(rememberedRecordPaywallView)
      }
      val recordPaywallView = rememberedRecordPaywallView as Function0<Unit>
      var rememberedDownloadBanner = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedDownloadBanner === empty) {
        rememberedDownloadBanner = FullScreenFunction2(7)
        composer.updateRememberedValue(rememberedDownloadBanner)
      }
      // This is the one callback typed as taking two nullable strings.
      val downloadBanner = rememberedDownloadBanner as Function2<String?, String?, Unit>
      var rememberedGetPromoCode = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedGetPromoCode === empty) {
        rememberedGetPromoCode = FullScreenFunction1(24)
        composer.updateRememberedValue(rememberedGetPromoCode)
      }
      val getPromoCode = rememberedGetPromoCode as Function1<Any?, Unit>
      var rememberedSetDeny = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetDeny === empty) {
        rememberedSetDeny = FullScreenFunction1(25)
        composer.updateRememberedValue(rememberedSetDeny)
      }
      val setDeny = rememberedSetDeny as Function1<Any?, Unit>
      var rememberedSetParamOut = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetParamOut === empty) {
        rememberedSetParamOut = FullScreenFunction1(26)
        composer.updateRememberedValue(rememberedSetParamOut)
      }
      val setParamOut = rememberedSetParamOut as Function1<Any?, Unit>
      var rememberedInfoScreenParams = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedInfoScreenParams === empty) {
        rememberedInfoScreenParams = FullScreenFunction1(27)
        composer.updateRememberedValue(rememberedInfoScreenParams)
      }
      val infoScreenParams = rememberedInfoScreenParams as Function1<Any?, Unit>
      composer.endReplaceableGroup()
      // The state comes first, then the callbacks in the order they were remembered, then the
      // composer.
      UiStateCrossfade(
        loadingState,
        openTariffs2,
        openTariffs,
        recordPaywallView,
        downloadBanner,
        getPromoCode,
        setDeny,
        setParamOut,
        infoScreenParams,
        composer,
        115043760
      )
      return
    }
    // A skipped pass still advances the composer to the end of this group.
    composer.skipToGroupEnd()
  }
}
