/*
 * Shows the congratulations screen in a ComposeView inside a fragment. The view model is built
 * from the afterAddingText navigation argument, and the listener is looked up from the fragment's
 * host. Both are first read inside the composed content, so neither is resolved before
 * onCreateView sets that content. The screen gets the view model's analyticsEnabled flag and a
 * dismiss callback that forwards to the listener.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.feedback.edit.EditFeedbackListener

public class EditFeedbackCongratsFragment : Fragment() {
  /**
   * The view model is resolved from the fragment's own store through Koin on first access; its
   * parameter is the navigation argument afterAddingText.
   */
  private val viewModel: EditFeedbackCongratsViewModel by viewModel {
    // Throws IllegalStateException if the fragment was created without arguments.
    val arguments = EditFeedbackCongratsFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(this).invoke()
    parametersOf(EditFeedbackCongratsFragmentArgs.fromBundle(arguments).afterAddingText)
  }

  /**
   * LazyThreadSafetyMode.NONE takes no lock, so this must be read from one thread, as composition
   * here does. FragmentListenerUtils.requireListener resolves it on the first read.
   */
  private val listener: EditFeedbackListener by lazy(LazyThreadSafetyMode.NONE) {
    with(FragmentListenerUtils) { requireListener(EditFeedbackListener::class.java) }
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())
    // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
    // outlive the view.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      NpTheme(false) {
        val analyticsEnabled = viewModel.analyticsEnabled
        val editFeedbackListener = listener
        // Keyed on the listener, so the callback stays the same object across recompositions.
        val onDismiss = remember(editFeedbackListener) { editFeedbackListener::onDismiss }
        EditFeedbackCongratsScreen(
          withTitle = analyticsEnabled,
          onFinish = onDismiss,
          modifier = Modifier.fillMaxSize(),
        )
      }
    }
    return composeView
  }
}
