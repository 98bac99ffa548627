/*
 * Composes a full-screen in-app from fake data. It turns a freshly built InAppUiModel into a state
 * with FakeInAppDataProvider.createFullScreenState, remembers eight callbacks in one replaceable
 * group, and passes the state and the callbacks to UiStateCrossfade. The model and the state are
 * rebuilt on each run of the body, while the callbacks are created once and reused.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

/**
 * Демо-содержимое полноэкранного inApp на фейковых данных.
 */
internal class ComposableSingletonsInAppFullScreenKtLambda1227600865x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the low two bits of changed equal 2 and the composer is
    // skipping. For example, changed = 6 gives 6 and 3 = 2, so it skips, while changed = 0 gives 0
    // and runs.
    if ((changed and 3) != 2 || !composer.skipping) {
      val uiModel = InAppUiModel.Builder(kotlin.sequences.a_2(14)).build()
      val loadingState = FakeInAppDataProvider.createFullScreenState(uiModel)
      // Remembered slots in this group are matched by position. Reordering, adding or removing one
      // would hand a stored callback to the wrong cast on the next recomposition.
      // endReplaceableGroup must close the group.
      composer.startReplaceableGroup(1849434622)
      var rememberedOpenTariffs2 = composer.rememberedValue()
      val empty = Composer.Empty
      // Composer.Empty means nothing is stored in this slot yet, as on first composition. Only
      // then is a callback created and stored, so later passes hand on the same instance.
      if (rememberedOpenTariffs2 === empty) {
        rememberedOpenTariffs2 = ActionCallback(14)
        composer.updateRememberedValue(rememberedOpenTariffs2)
      }
      val openTariffs2 = rememberedOpenTariffs2 as Function0<Unit>
      var rememberedOpenTariffs = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedOpenTariffs === empty) {
        rememberedOpenTariffs = ActionCallback(15)
        composer.updateRememberedValue(rememberedOpenTariffs)
      }
      val openTariffs = rememberedOpenTariffs as Function0<Unit>
      var rememberedRecordPaywallView = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedRecordPaywallView === empty) {
        rememberedRecordPaywallView = ActionCallback(16)
        composer.updateRememberedValue(rememberedRecordPaywallView)
      }
      val recordPaywallView = rememberedRecordPaywallView as Function0<Unit>
      var rememberedDownloadBanner = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedDownloadBanner === empty) {
        rememberedDownloadBanner = FullScreenFunction2(4)
        composer.updateRememberedValue(rememberedDownloadBanner)
      }
      val downloadBanner = rememberedDownloadBanner as Function2<String?, String?, Unit>
      var rememberedGetPromoCode = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedGetPromoCode === empty) {
        rememberedGetPromoCode = FullScreenFunction1(12)
        composer.updateRememberedValue(rememberedGetPromoCode)
      }
      val getPromoCode = rememberedGetPromoCode as Function1<Any?, Unit>
      var rememberedSetDeny = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetDeny === empty) {
        rememberedSetDeny = FullScreenFunction1(13)
        composer.updateRememberedValue(rememberedSetDeny)
      }
      val setDeny = rememberedSetDeny as Function1<Any?, Unit>
      var rememberedSetParamOut = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedSetParamOut === empty) {
        rememberedSetParamOut = FullScreenFunction1(14)
        composer.updateRememberedValue(rememberedSetParamOut)
      }
      val setParamOut = rememberedSetParamOut as Function1<Any?, Unit>
      var rememberedInfoScreenParams = Utils2.rememberedValueInGroup(composer, 1849434622)
      if (rememberedInfoScreenParams === empty) {
        rememberedInfoScreenParams = FullScreenFunction1(15)
        composer.updateRememberedValue(rememberedInfoScreenParams)
      }
      val infoScreenParams = rememberedInfoScreenParams as Function1<Any?, Unit>
      composer.endReplaceableGroup()
      // The argument order is fixed: the state, three no-argument callbacks, the two-string
      // callback, four one-argument callbacks, then the composer.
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
    // Skipping must still move the composer past this group's content.
    composer.skipToGroupEnd()
  }
}
