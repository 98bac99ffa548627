/*
 * Handles a tap on the medium in-app sheet according to the type it was built with. Type 0 reports
 * the click through the sheet's view model and closes the sheet once the request emits. Any other
 * type just closes it.
 */
package ru.dorretro.feature.inapp.medium

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.banners.model.BannerClickParam

class InAppClickListener(
  private val fragment: MediumInAppBottomSheet, private val type: Int,

  ) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {

      0 ->
        fragment.viewModel.also {
          it.analyticsLogger.logShown()
          it.postInAppClickUseCase(BannerClickParam(it.inApp.id))
            .onStart { it.loading.value = true }
            .onEach { _ ->
              it.loading.value = false
              // Sets the clicked flag on the view model before dismissing, so the flag is already
              // set when the sheet goes away.
              it.clicked = true
              fragment.dismiss()
            }.launchIn(
              scope = it.viewModelScope,
            )
        }

      else -> fragment.dismiss()
    }
  }
}
