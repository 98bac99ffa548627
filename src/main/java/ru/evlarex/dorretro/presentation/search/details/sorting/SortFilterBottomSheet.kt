/*
 * Shows the sort options in a bottom sheet whose Compose content reads the selected option from a
 * Koin-provided view model. Picking an option stores it in the view model, reports it to the host
 * through Listener and then closes the sheet, while the close action only dismisses it.
 */
package ru.evlarex.dorretro.presentation.search.details.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.FragmentListenerUtils

public class SortFilterBottomSheet : NpBottomSheetDialogFragment() {
  /**
   * Koin builds the view model with parameters from a ParamsProvider made with this fragment.
   */
  private val viewModel: SortFilterViewModel by viewModel(parameters = { ParamsProvider(9, this).invoke() as ParametersHolder })

  /**
   * Looked up only on first use, when an option is picked, so the host is not required until then;
   * NONE means the lazy holder takes no lock.
   */
  private val listener: Listener by lazy(mode = LazyThreadSafetyMode.NONE) {
    FragmentListenerUtils.requireListener(this, Listener::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val composeView = ComposeView(requireContext())
    // Ties disposal of the composition to the destruction of the view tree's lifecycle owner.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      NpTheme(false) {
        val selectedSortOption = viewModel.selectedSortOption.value
        SortFilterScreen(
          selectedSortOption,
          ::dismiss,
          ::selectSortOption,
          Modifier.navigationBarsPadding(),
        )
      }
    }
    return composeView
  }

  /**
   * Stores the option first, then tells the listener, and dismisses last.
   */
  private fun selectSortOption(sortOption: SortOptions) {
    viewModel.selectedSortOption.value = sortOption
    listener.onSortOptionSelected(sortOption)
    dismiss()
  }

  internal fun interface Listener {
    public abstract fun onSortOptionSelected(options: SortOptions)
  }

  public companion object {
  }
}
