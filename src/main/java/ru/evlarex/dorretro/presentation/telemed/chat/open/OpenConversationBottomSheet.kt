/*
 * Bottom sheet fragment that shows OpenConversationScreen in a ComposeView, backed by an
 * OpenConversationViewModel from Koin. The binding exists from onCreateView until onDestroyView,
 * and onViewCreated sets the Compose content inside that window. Each of the two click handlers
 * posts a fragment result under "request_open_type" with an open type stored under KEY_OPEN_TYPE,
 * then dismisses the sheet.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.telemed.model.ConversationOpenType
import ru.evlarex.dorretro.databinding.BottomSheetOpenConversationBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class OpenConversationBottomSheet : NpBottomSheetDialogFragment() {
  private val viewModel: OpenConversationViewModel by viewModel()

  /**
   * Non-null only between onCreateView and onDestroyView, and the !! reads rely on that.
   */
  private var _binding: BottomSheetOpenConversationBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflates with the activity's inflater and no parent, not with the passed inflater and
    // container.
    _binding = BottomSheetOpenConversationBinding.inflate(
      requireActivity().layoutInflater,
      null,
      false,
    )
    return _binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = _binding!!
    // Disposes the composition when the view tree's LifecycleOwner is destroyed, instead of when
    // the view detaches from the window.
    binding.secondComposeView.setViewCompositionStrategy(
      strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    )
    binding.secondComposeView.setContent {
      NpTheme(false) {
        OpenConversationScreen(
          viewModel,
          this@OpenConversationBottomSheet::onOperatorClick,
          this@OpenConversationBottomSheet::onOtherSpecialityClick,
          // window insets padding from compose foundation
          Modifier.navigationBarsPadding(),
        )
      }
    }
  }

  private fun onOperatorClick() {
    // The listener registered for this key receives the type. dismiss runs afterwards, so the
    // sheet closes only once the result is set.
    setFragmentResult(
      requestKey = "request_open_type",
      result = bundleOf(
        KEY_OPEN_TYPE to ConversationOpenType.OPERATOR,
      ),
    )
    dismiss()
  }

  private fun onOtherSpecialityClick() {
    setFragmentResult(
      requestKey = "request_open_type",
      result = bundleOf(
        KEY_OPEN_TYPE to ConversationOpenType.SPECIALITIES,
      ),
    )
    dismiss()
  }

  companion object {
    const val KEY_OPEN_TYPE = "open_type"
  }
}
