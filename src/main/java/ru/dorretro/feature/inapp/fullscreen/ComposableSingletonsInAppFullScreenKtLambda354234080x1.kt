/*
 * Composes the full-screen in-app for the DEFAULT template from fake data. The provider's
 * per-template model becomes a state, and eight callbacks are remembered once inside a single
 * replaceable group. The state and the callbacks then go to UiStateCrossfade. Because only the
 * callbacks are remembered, each run of the body builds a new model and state, while the callback
 * identities stay the same.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppFullScreenKtLambda354234080x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless both conditions hold: the low two bits of changed are 2 and the
    // composer is skipping. For example, changed = 10 gives 10 and 3 = 2, which skips, while
    // changed = 1 gives 1 and runs.
    if ((changed and 3) != 2 || !composer.skipping) {
      val uiModel = FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.DEFAULT)
      val loadingState = FakeInAppDataProvider.createFullScreenState(uiModel)
      // The positions of the remembered values inside this group must stay as they are. A
      // reordered or removed step would read another step's callback on recomposition and fail its
      // cast.
      composer.startReplaceableGroup(1849434622)
      var rememberedOpenTariffs2 = composer.rememberedValue()
      val empty = Composer.Empty
      // Composer.Empty signals that no callback is stored here yet. The callback is made once and
      // stored, and later compositions read it back unchanged.
      if (rememberedOpenTariffs2 === empty) {
        rememberedOpenTariffs2 = ActionCallback(20)
        composer.updateRememberedValue(rememberedOpenTariffs2)
      }
      val openTariffs2 = rememberedOpenTariffs2 as Function0<Unit>
      var rememberedOpenTariffs = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedOpenTariffs === empty) {
        rememberedOpenTariffs = ActionCallback(21)
        composer.updateRememberedValue(rememberedOpenTariffs)
      }
      val openTariffs = rememberedOpenTariffs as Function0<Unit>
      var rememberedRecordPaywallView = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedRecordPaywallView === empty) {
        rememberedRecordPaywallView = ActionCallback(22)
        composer.updateRememberedValue(rememberedRecordPaywallView)
      }
      val recordPaywallView = rememberedRecordPaywallView as Function0<Unit>
      var rememberedDownloadBanner = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedDownloadBanner === empty) {
        rememberedDownloadBanner = FullScreenFunction2(6)
        composer.updateRememberedValue(rememberedDownloadBanner)
      }
      // This cast is the only one to a two-parameter function; the three casts above it are to
      // no-argument functions and the four below it are to one-argument functions.
      val downloadBanner = rememberedDownloadBanner as Function2<String?, String?, Unit>
      var rememberedGetPromoCode = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedGetPromoCode === empty) {
        rememberedGetPromoCode = FullScreenFunction1(20)
        composer.updateRememberedValue(rememberedGetPromoCode)
      }
      val getPromoCode = rememberedGetPromoCode as Function1<Any?, Unit>
      var rememberedSetDeny = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetDeny === empty) {
        rememberedSetDeny = FullScreenFunction1(21)
        composer.updateRememberedValue(rememberedSetDeny)
      }
      val setDeny = rememberedSetDeny as Function1<Any?, Unit>
      var rememberedSetParamOut = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetParamOut === empty) {
        rememberedSetParamOut = FullScreenFunction1(22)
        composer.updateRememberedValue(rememberedSetParamOut)
      }
      val setParamOut = rememberedSetParamOut as Function1<Any?, Unit>
      var rememberedInfoScreenParams = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedInfoScreenParams === empty) {
        rememberedInfoScreenParams = FullScreenFunction1(23)
        composer.updateRememberedValue(rememberedInfoScreenParams)
      }
      val infoScreenParams = rememberedInfoScreenParams as Function1<Any?, Unit>
      composer.endReplaceableGroup()
      // The callbacks must match the positions UiStateCrossfade expects: three no-argument
      // callbacks, one with two strings, then four with one argument each.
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
    // When skipped, skipToGroupEnd keeps the composer positioned past this group.
    composer.skipToGroupEnd()
  }
}
