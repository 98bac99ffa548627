/*
 * Turns an incoming link into screens: createIntent packs the link and its flags into extras, and
 * the lazily created view model gets its parameters from those extras. onCreate wires the view
 * model's content, parsed-link and error streams to the layout, and the error view retries through
 * refresh. A link is opened by starting MainActivity with WebViewActivity on top as one back
 * stack. Insets from edge-to-edge drawing are applied as padding on the root view.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.core.view.ViewGroupCompat
import androidx.core.view.updatePadding
import cloud.mindbox.mobile_sdk.Mindbox
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityDeepLinkParseBinding
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.setInsetsListener

internal class DeepLinkParseActivity : AppCompatActivity() {

  /**
   * Built on first access, which happens in onCreate. The provider's result is cast to
   * ParametersHolder, and a result of another type throws ClassCastException.
   */
  internal val viewModel: DeepLinkParseViewModel by viewModel { DeepLinkExtrasProvider(this, 1).invoke() as ParametersHolder }
  /**
   * The cast is to a nullable type, so a missing value gives null. Lazy with NONE uses no locking,
   * so it is meant to be read from a single thread.
   */
  internal val pushData: SendPushStatusData? by lazy(LazyThreadSafetyMode.NONE) {
    DeepLinkExtrasProvider(this, 0).invoke() as SendPushStatusData?
  }
  internal val deepLinkRouter: DeepLinkRouter by inject()
  internal val customTabsManager: CustomTabsManager by inject()
  /**
   * Passed to MainActivity as the page whenever the back stack is built.
   */
  internal val landingPage: LandingPage? by lazy(LazyThreadSafetyMode.NONE) {
    DeepLinkExtrasProvider(this, 2).invoke() as LandingPage?
  }
  /**
   * Assigned in onCreate before any observer is registered. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var binding: ActivityDeepLinkParseBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // Content draws behind the system bars, so the insets listener below pads the root by hand.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivityDeepLinkParseBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Back simply finishes this screen. The callback is tied to this activity's lifecycle.
    onBackPressedDispatcher.addCallback(this) {
      finish()
    }

    viewModel.apply {
      // Observers use the activity as owner, so they get updates only while it is started and are
      // removed on destroy.
      contentState.observe(this@DeepLinkParseActivity) { binding.stateView.currentState = it }
      parsedLinkState.observe(this@DeepLinkParseActivity, ChatLambdaHandler(13, this@DeepLinkParseActivity, this@DeepLinkParseActivity))
      errorState.observe(this@DeepLinkParseActivity) { error ->
        val throwable = error.getContentIfNotHandled()
        // A null from getContentIfNotHandled skips the error view.
        if (throwable != null) {
          // A null message is shown as an empty string, and the retry action calls refresh.
          binding.viewError.showDescriptionError(throwable.message.orEmpty(), viewModel::refresh)
        }
      }
    }
    // Makes insets reach child views the same way on all API levels.
    ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    binding.root.setInsetsListener { view, insets ->
      view.updatePadding(
        top = insets.top,
        bottom = insets.bottom,
        left = insets.left,
        right = insets.right
      )
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // setIntent is not called, so getIntent still returns the launch intent and the lazy extras
    // are not re-read.
    Mindbox.onNewIntent(intent)
  }

  private fun openWebView(href: String) {
    TaskStackBuilder.create(this)
      .addNextIntent(
        MainActivity.createIntent(
          context = this,
          page = landingPage
        )
      )
      .addNextIntent(WebViewActivity.createIntent(this, href, null, null, null))
      .startActivities()
  }

  /**
   * The entry point is set only for a link opened from a push, so the web screen knows it was
   * opened from a push; other links pass null.
   */
  internal fun openLinkWithBackStack(href: String, mainTabType: MainTabType, isFromPush: Boolean) {
    // MainActivity on the selected tab sits below the web screen, so Back from the web page
    // returns to the app instead of leaving it.
    TaskStackBuilder.create(this)
      .addNextIntent(MainActivity.createIntent(this, mainTabType, page = landingPage))
      .addNextIntent(
        WebViewActivity.createIntent(
          context = this,
          viewLink = href,
          shareLink = null,
          params = if (isFromPush) LibraryCardParams(ActiveScreenType.PUSH) else null,
          webViewParams = null
        )
      )
      .startActivities()
  }

  companion object {
    /**
     * Keys for the extras that createIntent writes.
     */
    private const val KEY_LINK = "key.link"
    private const val KEY_IS_DEFERRED_INSTALL_LINK = "key.is.deferred.install.link"
    private const val KEY_INTERNAL_APP_INTENT = "key.internal.app.intent"
    private const val KEY_LANDING_PAGE = "KEY_LANDING_PAGE"
    private const val KEY_INTERNAL_PARAMS = "key.internal.params"

    fun start(
      context: Context,
      link: String,
      isDeferredInstallLink: Boolean = false,
      newTask: Boolean = false,
      landingPage: LandingPage? = null,
      params: DeepLinkInternalParams? = null,
      bundle: Bundle? = null
    ) {
      // bundle is the options bundle given to startActivity, and null means default options.
      context.startActivity(
        createIntent(
          context = context,
          link = link,
          isDeferredInstallLink = isDeferredInstallLink,
          newTask = newTask,
          landingPage = landingPage,
          params = params
        ),
        bundle
      )
    }

    fun createIntent(
      context: Context,
      link: String,
      isDeferredInstallLink: Boolean,
      newTask: Boolean,
      landingPage: LandingPage?,
      params: DeepLinkInternalParams?,
    ): Intent =
      Intent(context, DeepLinkParseActivity::class.java).apply {
        // CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, so both are set here.
        // Outside an Activity context, startActivity also needs NEW_TASK.
        if (newTask) {
          // Assigning flags replaces any earlier ones. With newTask=false no flags are set, and
          // the activity joins the caller's task.
          flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        putExtra(KEY_LINK, link)
        putExtra(KEY_IS_DEFERRED_INSTALL_LINK, isDeferredInstallLink)
        // Always true for intents built here.
        putExtra(KEY_INTERNAL_APP_INTENT, true)
        putExtra(KEY_LANDING_PAGE, landingPage)
        putExtra(KEY_INTERNAL_PARAMS, params)
      }
  }
}
