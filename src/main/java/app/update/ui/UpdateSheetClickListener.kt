/*
 * Handles clicks on the update bottom sheet. For selector 0, the sheet's PlatformStoreManager is
 * first initialised with the sheet's context; then every selector calls sheet.f2.
 */
package app.update.ui

import android.content.Context
import android.view.View
import ru.evlarex.dorretro.presentation.update.UpdateAppBottomSheet
import ru.dorretro.core.ui.utils.PlatformStoreManager

class UpdateSheetClickListener(val sheet: UpdateAppBottomSheet, val selector: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (selector) {
      0 -> {
        val storeManager = sheet.platformStoreManager.value as PlatformStoreManager
        val context: Context = sheet.requireContext()
        storeManager.init(context)
        sheet.f2()
      }
      1 -> sheet.f2()
      else -> sheet.f2()
    }
  }
}
