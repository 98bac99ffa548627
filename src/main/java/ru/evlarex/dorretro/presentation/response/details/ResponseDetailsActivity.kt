/*
 * Shows the details of one response in a Compose screen inside the app theme. The view model is
 * built lazily from the Koin activity scope, and that same scope is handed to the composables. On
 * creation, an id of -1 closes the screen. Otherwise, while the activity is started, a true value
 * from the view model's ui state marks the result as OK for the caller. The companion builds the
 * launching intent with the response id and start destination.
 */
package ru.evlarex.dorretro.presentation.response.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cloud.mindbox.mobile_sdk.Mindbox
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity

class ResponseDetailsActivity : AppActivity(), AndroidScopeComponent {
  /**
   * The Koin scope lives and closes with this activity, so everything resolved from it shares that
   * lifetime.
   */
  override val scope: Scope by activityScope()

  // The provider supplies the view model's constructor parameters
  private val viewModelLazy: Lazy<ResponseDetailsMainViewModel> =
    viewModel<ResponseDetailsMainViewModel>(parameters = DeferredValueProvider(20, this) as () -> ParametersHolder)

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    // A response id of -1 means there is no response to show, so the activity finishes.
    if (viewModelLazy.value.responseId == -1) finish()
    setContent {
      NpTheme {
        // Composables resolve their Koin dependencies from this activity's scope rather than the
        // global one.
        CompositionLocalProvider(LocalKoinScope provides ComposeContextWrapper(scope)) {
          ResponseDetailsFlow(
            state = viewModelLazy.value.flowState,
            onBackClick = remember(this) {{ finish() }}
          )
        }
      }
    }
    // Collection runs only while the activity is started. False values are dropped, and any true
    // value sets RESULT_OK for the caller.
    viewModelLazy.value.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .filter { it }
      .onEach { setResult(Activity.RESULT_OK) }
      .launchIn(lifecycleScope)
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // New intents are also passed to the Mindbox SDK.
    Mindbox.onNewIntent(intent)
  }

  companion object {
    fun createIntent(
      context: Context,
      responseId: Int,
      startDestination: PatientStartDestination,
    ) = Intent(
      context,
      ResponseDetailsActivity::class.java
    ).apply {
      putExtra("key.response.id", responseId)
      putExtra("key_patient_start_destination", startDestination)
    }

    /**
     * Launches with the DEFAULT patient start destination.
     */
    fun start(
      context: Context,
      responseId: Int,
    ) {
      context.startActivity(
        createIntent(
          context,
          responseId,
          PatientStartDestination.DEFAULT
        )
      )
    }
  }
}
