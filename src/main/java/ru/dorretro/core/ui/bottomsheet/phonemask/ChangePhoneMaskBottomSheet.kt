package ru.dorretro.core.ui.bottomsheet.phonemask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.BottomSheetLambda
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.databinding.BottomSheetChangePhoneMaskBinding
import ru.dorretro.core.ui.extensions.defaultWindowInsets

/**
 * Bottom sheet for choosing a phone mask; the choice is sent back as a fragment result and the
 * sheet then closes.
 */
public class ChangePhoneMaskBottomSheet : NpBottomSheetDialogFragment() {
  private var binding: BottomSheetChangePhoneMaskBinding? = null

  /**
   * Id 2 builds the view model parameters from this fragment's arguments, falling back to
   * ChangePhoneMaskInput.DEFAULT.
   */
  @Suppress("UNCHECKED_CAST")
  private val viewModelLazy: ChangePhoneMaskViewModel by viewModel(
          parameters = BottomSheetLambda(2, this) as ParametersDefinition)

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflates with the activity's inflater, and the container is not passed, so no parent layout
    // params apply.
    val binding = BottomSheetChangePhoneMaskBinding.inflate(requireActivity().layoutInflater)
    this.binding = binding
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    // Clears the binding so the destroyed view hierarchy is no longer held.
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only valid between onCreateView and onDestroyView, where the binding is set.
    val binding: BottomSheetChangePhoneMaskBinding = this.binding!!
    val phoneMaskView: ComposeView = binding.phoneMaskView
    // The composition is disposed when the view leaves the window, matching the sheet's view
    // lifetime.
    phoneMaskView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    phoneMaskView.setContent {
      NpTheme(false) {
        ChangePhoneMaskBottomSheetContent(viewModelLazy.uiState,
                ::dismiss, ::onPhoneMaskClicked, WindowInsets.defaultWindowInsets, WindowInsets.ime,
                Modifier.nestedScroll(rememberNestedScrollInteropConnection(),
                null))
      }
    }
  }

  private fun onPhoneMaskClicked(phoneMask: PhoneMask) {
    viewModelLazy.onPhoneMaskSelected(phoneMask)
    // The view model is told first, then the result is delivered under these keys, and dismiss
    // comes last so the result is set before the sheet closes.
    setFragmentResult("KEY_REQUEST_UPDATE_PHONE_MASK", bundleOf("KEY_UPDATE_PHONE_MASK" to phoneMask))
    dismiss()
  }

  public companion object
}
