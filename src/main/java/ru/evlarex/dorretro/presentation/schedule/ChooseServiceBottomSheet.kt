/*
 * A bottom sheet fragment that lists, with Compose, the services of the workplace passed in its
 * arguments and reports the one picked through the fragment result API. The input is read lazily
 * from the arguments under a fixed key and shared with each row's content class. A row click sets
 * a ChooseServiceBottomSheetResult under RESULT_KEY in a result sent with REQUEST_KEY and then
 * dismisses, and a listener decodes it with Output.fromBundle.
 */
package ru.evlarex.dorretro.presentation.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.BundleCompat
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

class ChooseServiceBottomSheet() : NpBottomSheetDialogFragment() {

  /**
   * Read on first use, so arguments must be set before then; requireArguments throws when there
   * are none and checkNotNull throws IllegalStateException when the parcelable is missing.
   */
  internal val input by lazy {
    checkNotNull(
        BundleCompat.getParcelable(requireArguments(), "ChooseServiceBottomSheet_KEY_INPUT", ChooseServiceBottomSheetInput::class.java)
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle rather than to window
      // detachment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        NpTheme(false) {
          BottomSheetDecoration(
              modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                // Bottom padding equal to the navigation bar keeps the last row above it.
                LazyColumn(contentPadding = WindowInsets.navigationBars.asPaddingValues()) {
                  // A null workplace or null service list gives an empty list and no rows.
                  val services = input.workplace?.services.orEmpty()
                  // The content type returns null for every index; the item content gets the list
                  // and this sheet so a row can read the input and send the result.
                  items(
                      count = services.size,
                      contentType =
                          ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3(
                              services),
                      itemContent =
                          ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4(
                              services, this@ChooseServiceBottomSheet),
                  )
                }
              }
        }
      }
    }
  }

  companion object {

    internal const val REQUEST_KEY = "ChooseServiceBottomSheet_REQUEST_KEY"

    const val RESULT_KEY = "ChooseServiceBottomSheet_RESULT_KEY"
  }

  /** The sheet's result as a listener registered under REQUEST_KEY reads it. */
  object Output {

    /** Null when the bundle holds no result under RESULT_KEY. */
    fun fromBundle(bundle: Bundle): ChooseServiceBottomSheetResult? =
        BundleCompat.getParcelable(bundle, RESULT_KEY, ChooseServiceBottomSheetResult::class.java)
  }
}
