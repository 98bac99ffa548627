package ru.evlarex.dorretro.presentation.points.getcertificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class GetTelemedCertificateFragment : Fragment() {

  internal val listenerLazy = listenerLazy<GetTelemedCertificateListener>()

  val viewModel by viewModel<GetTelemedCertificateViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(inflater.context).apply {
    // The composition is disposed with the view tree's lifecycle, so it is rebuilt when the
    // fragment's view is recreated while the fragment itself survives.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      NpTheme(false) {
        val data = viewModel.uiState
        GetTelemedCertificateScreen(
          data = data.value,
          viewModel = viewModel,
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both event sources are bound to viewLifecycleOwner, so nothing is delivered to a destroyed
    // view after onDestroyView.
    viewModel.events.observe(viewLifecycleOwner, ::handleVmEvents)
    viewModel.eventHost
      .eventsFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach {
        run {
          when (it) {
            is GetTelemedCertificateUiEvents.Error -> {
              val message = UniversalErrorHandler.getErrorMessage(it.error, requireContext())
              // A blank message means there is nothing to show, so no empty snackbar appears.
              if (message.isNotBlank()) showSnackbar(message, this.view)
            }
            // If no listener is available, the purchase event is ignored.
            GetTelemedCertificateUiEvents.CertificateBought -> listenerLazy.value?.onCertificateClick()
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
