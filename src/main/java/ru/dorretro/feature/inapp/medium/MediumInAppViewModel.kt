/*
 * Holds the in-app model and use cases for the medium sheet, and on creation reports the in-app as
 * shown and logs it. The loading and clicked fields are written by the sheet's click handler. The
 * shown report runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package ru.dorretro.feature.inapp.medium

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toPostInAppShownPayload
import ru.dorretro.feature.inapp.InAppAnalyticsLogger

class MediumInAppViewModel(
  val inApp: InAppUiModel,
  params: InAppNavigationParams,
  val postInAppClickUseCase: PostBannerClickUseCase,
  val postInAppShownUseCase: PostInAppShownUseCase,
  val analyticsLogger: InAppAnalyticsLogger
) : ViewModel() {

  val loading = MutableLiveData(false)

  var clicked: Boolean = false

  init {
    // take(1) collects only the first emission and then completes, so the shown report is handled
    // once per view model.
    postInAppShownUseCase(inApp.toPostInAppShownPayload())
      .take(1)
      .launchIn(viewModelScope)
    analyticsLogger.logShownWithBonus()
  }

}
