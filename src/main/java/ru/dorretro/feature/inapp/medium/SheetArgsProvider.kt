/*
 * Builds the Koin parameters for the sheet's view model from the fragment arguments when type is
 * 0. It passes the in-app model under "key_in_app" and the navigation params under
 * "KEY_IN_APP_PARAMS", in that order. Any other type closes the sheet and returns Unit.
 */
package ru.dorretro.feature.inapp.medium

import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

class SheetArgsProvider(
  private val fragment: MediumInAppBottomSheet, private val type: Int,

  ) : () -> Any {
  override fun invoke(): Any {
    when (type) {
      0 -> {
        // requireArguments throws if the fragment has no arguments; a missing or mistyped entry
        // makes getParcelable return null, which is passed on as is.
        val bundle = fragment.requireArguments()

        val inAppUiModel = BundleCompat.getParcelable(
          bundle,
          "key_in_app",
          InAppUiModel::class.java
        )

        val bundle2 = fragment.requireArguments()


        val navigationParams = BundleCompat.getParcelable(
          bundle2,
          "KEY_IN_APP_PARAMS",
          InAppNavigationParams::class.java
        )

        return parametersOf(inAppUiModel, navigationParams)
      }
      else -> {
        fragment.dismiss()
        return Unit
      }
    }
  }
}
