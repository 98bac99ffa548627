/*
 * Hosts the stories viewer. A Koin-provided StoriesViewModel supplies frames that Compose renders
 * through StoriesScreen, with the view model as its listener. Navigation events from the view
 * model become deep-link routing, a web page, an in-app result or a plain exit, and each one is
 * followed by finishing the activity. The result stays cancelled unless an InApp event sets
 * RESULT_OK with its payload. A drag dismissal of the root view also finishes.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.dorretro.databinding.ActivityStoriesBinding
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DeepLinkRouter

class StoriesActivity : AppCompatActivity() {

  /**
   * The cast is unchecked; the provider is passed as the lambda Koin calls to get the view model's
   * parameters.
   */
  @Suppress("UNCHECKED_CAST")
  private val viewModel by viewModel<StoriesViewModel>(parameters = DeferredValueProvider(1, this) as () -> ParametersHolder)
  private val deepLinkRouter by inject<DeepLinkRouter>()

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    // This is set first so that any close other than an InApp event, including back or drag
    // dismissal, reports RESULT_CANCELED.
    setResult(RESULT_CANCELED)
    val binding = ActivityStoriesBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view detaches from the window.
    binding.stopScreen.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.stopScreen.setContent {
      NpTheme(false) {
        val scope = rememberCoroutineScope()
        val frames by viewModel.storiesFlow.collectAsStateWithLifecycle()
        // A new StoriesState is built whenever the frames list or the scope changes, so anything
        // held inside it starts over with each new emission.
        val state = remember(scope, frames) { StoriesState(coroutineScope = scope, storyFrames = frames, listener = viewModel) }
        StoriesScreen(
          state = state,
        )
      }
    }
    // Upward drags are disabled; a completed dismiss drag closes the activity.
    binding.root.setDragUpEnabled(false)
    binding.root.setOnDragDismissedListener {
      finish()
    }
    // Collection runs only while the activity is at least STARTED and restarts when it comes back
    // to that state.
    viewModel.navigationEvents
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { event ->
        when (event) {
          // Exit does nothing in its own branch; the finish() after the when closes the screen.
          StoriesNavigationEvent.Exit -> Unit
          is StoriesNavigationEvent.DeepLink -> DeepLinkParseActivity.start(
            context = this@StoriesActivity,
            link = event.deepLink,
          )
          is StoriesNavigationEvent.ParsedDeepLink -> {
            // useSelectedCity is passed as whether this activity is the root of its task.
            deepLinkRouter.route(
              context = this@StoriesActivity,
              useSelectedCity = isTaskRoot,
              parsedLink = event.parsedLink,
            )
          }
          is StoriesNavigationEvent.InApp -> {
            // The result is only stored here; finish() below returns it to the caller.
            val result = Intent().putExtra("KEY_STORIES_ACTIVITY_RESULT", event.inApp)
            setResult(RESULT_OK, result)
          }
          is StoriesNavigationEvent.WebView -> {
            WebViewActivity.start(this@StoriesActivity, event.textUrl)
          }
        }
        // Every event ends the activity, after any target screen has been started.
        finish()
      }
      .launchIn(lifecycleScope)
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
  }

  companion object {

    /**
     * The input travels as a Parcelable extra, and whatever reads it must use the same key.
     */
    fun createIntent(context: Context, input: StoriesActivityInput): Intent {
      return Intent(context, StoriesActivity::class.java)
        .putExtra("KEY_STORIES_ACTIVITY_INPUT", input)
    }
  }
}
