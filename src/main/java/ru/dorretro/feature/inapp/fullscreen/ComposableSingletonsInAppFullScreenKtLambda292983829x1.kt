/*
 * Shows the full-screen in-app for the BENEFITS_CARDS template on fake data. The provider builds
 * the model and its state, eight callbacks are remembered in one replaceable group, and
 * UiStateCrossfade receives the state and the callbacks. Only the callbacks survive
 * recompositions; the model and the state are recreated each time the body runs.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppFullScreenKtLambda292983829x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits of changed equal to 2, together with a skipping composer, mean no rerun is
    // needed. For example, changed = 2 skips when the composer is skipping, while changed = 3 runs
    // because 3 and 3 = 3.
    if ((changed and 3) != 2 || !composer.skipping) {
      val uiModel = FakeInAppDataProvider.createInAppUiModel(InAppTemplateType.BENEFITS_CARDS)
      val loadingState = FakeInAppDataProvider.createFullScreenState(uiModel)
      // Slots in this group are read back in the order they were written, so the eight remember
      // steps must keep their order and count. endReplaceableGroup closes the group.
      composer.startReplaceableGroup(1849434622)
      var rememberedOpenTariffs2 = composer.rememberedValue()
      val empty = Composer.Empty
      // A slot equal to Composer.Empty has no stored value yet. The new callback is stored so that
      // later passes reuse it instead of allocating a fresh one.
      if (rememberedOpenTariffs2 === empty) {
        rememberedOpenTariffs2 = ActionCallback(17)
        composer.updateRememberedValue(rememberedOpenTariffs2)
      }
      val openTariffs2 = rememberedOpenTariffs2 as Function0<Unit>
      var rememberedOpenTariffs = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedOpenTariffs === empty) {
        rememberedOpenTariffs = ActionCallback(18)
        composer.updateRememberedValue(rememberedOpenTariffs)
      }
      val openTariffs = rememberedOpenTariffs as Function0<Unit>
      var rememberedRecordPaywallView = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedRecordPaywallView === empty) {
        rememberedRecordPaywallView = ActionCallback(19)
        composer.updateRememberedValue(rememberedRecordPaywallView)
      }
      val recordPaywallView = rememberedRecordPaywallView as Function0<Unit>
      var rememberedDownloadBanner = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedDownloadBanner === empty) {
        rememberedDownloadBanner = FullScreenFunction2(5)
        composer.updateRememberedValue(rememberedDownloadBanner)
      }
      // Only this callback takes two nullable strings; the other seven take either no argument or
      // one.
      val downloadBanner = rememberedDownloadBanner as Function2<String?, String?, Unit>
      var rememberedGetPromoCode = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedGetPromoCode === empty) {
        rememberedGetPromoCode = FullScreenFunction1(16)
        composer.updateRememberedValue(rememberedGetPromoCode)
      }
      val getPromoCode = rememberedGetPromoCode as Function1<Any?, Unit>
      var rememberedSetDeny = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetDeny === empty) {
        rememberedSetDeny = FullScreenFunction1(17)
        composer.updateRememberedValue(rememberedSetDeny)
      }
      val setDeny = rememberedSetDeny as Function1<Any?, Unit>
      var rememberedSetParamOut = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetParamOut === empty) {
        rememberedSetParamOut = FullScreenFunction1(18)
        composer.updateRememberedValue(rememberedSetParamOut)
      }
      val setParamOut = rememberedSetParamOut as Function1<Any?, Unit>
      var rememberedInfoScreenParams = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedInfoScreenParams === empty) {
        rememberedInfoScreenParams = FullScreenFunction1(19)
        composer.updateRememberedValue(rememberedInfoScreenParams)
      }
      val infoScreenParams = rememberedInfoScreenParams as Function1<Any?, Unit>
      composer.endReplaceableGroup()
      // The first argument is the state from the provider, followed by the callbacks in the same
      // order they were remembered.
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
    // A skipped run jumps to the end of the group, so the slot table stays aligned.
    composer.skipToGroupEnd()
  }
}
