/*
 * Hosts the doctors filters screen in a bottom sheet dialog. The navigation argument's initial
 * data reaches the view model as a Koin parameter, and a ComposeView renders the screen against
 * that view model. One-shot view model events either just close the sheet or publish the chosen
 * filters as a fragment result and then close it. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.dorretro.databinding.BottomSheetDoctorsFiltersBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.dorretro.core.ui.utils.getMaxSheetHeight

internal class DoctorsFiltersBottomSheet : NpBottomSheetDialogFragment() {

  private var binding: BottomSheetDoctorsFiltersBinding? = null

  internal val args: DoctorsFiltersBottomSheetArgs by navArgs()
  /**
   * Created lazily with args.input, so the arguments bundle must hold a non-null input on first
   * access or fromBundle throws.
   */
  private val viewModel: DoctorsFiltersViewModel by viewModel { parametersOf(args.input) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = BottomSheetDoctorsFiltersBinding.inflate(requireActivity().layoutInflater)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.secondComposeView.apply {
      // Ties disposal of the composition to the fragment's view lifecycle, so it ends with the
      // view rather than the fragment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          DoctorsFiltersBottomSheetScreen(
            viewModel = viewModel,
            contentPadding = WindowInsets.systemBars.asPaddingValues()
          )
        }
      }
    }

    // Collects only while the view is at least STARTED, and mapNotNull skips events whose
    // getContentIfNotHandled returns null.
    viewModel.events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach(::handleNavigation)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun handleNavigation(route: DoctorsFiltersRoute) {
    when (route) {
      DoctorsFiltersRoute.Dismiss -> dismiss()

      is DoctorsFiltersRoute.DismissWithResult -> {
        // The result is set before dismiss, so a listener registered for REQUEST_KEY receives the
        // filters under KEY_FILTERS.
        setFragmentResult(
          REQUEST_KEY,
          bundleOf(
            KEY_FILTERS to route.filters
          )
        )

        dismiss()
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return createBottomSheetDialog().apply {
      behavior.maxHeight = getMaxSheetHeight()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Runs on every dismissal, both from the navigation routes above and from the user closing the
    // sheet, so the close event is logged each time.
    viewModel.logAnalyticsEvent(
      mapOf(
        "eventaction" to "close",
        "eventlabel" to "filter_bottomsheet"
      )
    )
    super.onDismiss(dialog)
  }

  private companion object {
    val REQUEST_KEY = "key_request_apply_filters"
    val KEY_FILTERS = "key_filters"
  }
}
