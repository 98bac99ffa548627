/*
 * Hosts a Compose screen for changing city or country and reports the outcome to its caller as an
 * activity result. The result starts as cancelled, and the in-app back button and the system back
 * press both call one remembered SkipCityAction. Exit events from the view model are handled only
 * while the activity is started: they hide the keyboard, return the event's result under
 * "city_result" and finish.
 */
package ru.evlarex.dorretro.presentation.city

import android.content.Intent
import app.providers.ProviderThunk
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.KeyboardUtils

class ChangeCityCountryActivity : AppCompatActivity() {

  @Suppress("UNCHECKED_CAST")
  val viewModel: ChangeCityCountryViewModel by viewModel(parameters = ProviderThunk(11, this) as () -> ParametersHolder)

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    // Default result if the activity closes without an Exit event; in this class only the Exit
    // branch replaces it.
    setResult(RESULT_CANCELED)

    setContent {
      NpTheme(false) {
        val activity = LocalActivity.current!!
        val controller = LocalSoftwareKeyboardController.current
        // Keyed on activity and keyboard controller, so recompositions reuse one action object.
        val onBack = remember(activity, controller) {
          SkipCityAction(this@ChangeCityCountryActivity, activity, controller)
        }
        BackHandler(onBack = { onBack.invoke() })

        ChangeCityCountryScreen(viewModel.state, onBackClick = { onBack.invoke() })
      }
    }

    // Collection pauses below STARTED, so events are not handled while the activity is in the
    // background.
    viewModel.events
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { event ->
        when (event) {
          is ChangeCityCountryUiEvent.Exit -> {
            KeyboardUtils.hideKeyboard(findViewById<View>(android.R.id.content)!!)
            setResult(RESULT_OK, Intent().putExtra("city_result", event.result))
            finish()
          }
        }
      }
      .launchIn(lifecycleScope)

    // Makes inset dispatch to sibling views consistent across API levels, for the edge-to-edge
    // layout.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
  }

  companion object
}
