/*
 * Shows a web page inside the app and decides, link by link, whether it opens here, in another
 * screen of the app or in another app. Intent extras feed the view model, which holds the current
 * link, title, history and popular links. Every navigation the WebView tries goes through
 * handleUri. Pages this screen keeps get extra query parameters and pass through loadUrlInWebView,
 * which resets the view-model page state before the load. View-model LiveData and flows then drive
 * the error group, the title and the bottom sheet, and the WebView client sets contentState when a
 * page finishes.
 */
package ru.evlarex.dorretro.presentation.webView

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.IntentCompat
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.BookingToastAnalytics
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.ServerErrorAnalytics
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.databinding.ActivityWebViewBinding
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.IntentUtils

class WebViewActivity : AppCompatActivity() {

    // The definition's four values in order: the link, the share link (the title's place), the card, the page params.
    private val viewModelLazy: Lazy<WebViewViewModel> = viewModel<WebViewViewModel> {
        // A missing link is read as an empty string and missing page params become
        // WebViewParams(null), while the share link and card stay nullable.
        parametersOf(
            intent.getStringExtra("key_view_link").orEmpty(),
            intent.getStringExtra("key_share_link"),
            IntentCompat.getParcelableExtra(intent, "key_library_card", LibraryCardParams::class.java),
            IntentCompat.getParcelableExtra(intent, "key_webview_param", WebViewParams::class.java) ?: WebViewParams(null),
        )
    }

    val viewModel: WebViewViewModel
        get() = viewModelLazy.value

    /**
     * Resolved from Koin only when value is first read.
     */
    internal val inAppNavigationManagerLazy = inject<InAppNavigationManager>()

    private val deepLinkRouterLazy = inject<DeepLinkRouter>()

    private val lazyRouter = lazy { WebViewRouter(this) }

    internal val popularLinkListener = object : PopularLinkListener {
        override fun onLinkClick(popularLink: PopularLink, popularCode: PopularCode, adapterPosition: Int, type: PopularLinkSection?) {
            // The click is logged before routing, so it is recorded even when the popular link has
            // no action.
            viewModel.analyticsLogger.logEvent(
                BookingToastAnalytics(
                    mapOf(
                        "eventlabel" to viewModel.viewLink,
                        "eventaction" to "click",
                        "card_type" to "advice",
                        "active_screen" to "library_card",
                        "card_position" to adapterPosition.incrementOrNull(),
                        "selection_id" to popularLink.selectionId.positiveOrNull(),
                    )
                )
            )
            // Routes only when the link carries an action; isTaskRoot tells the router whether
            // this activity is the root of its task.
            popularLink.action?.let { deepLinkRouterLazy.value.route(this@WebViewActivity, isTaskRoot, ParsedLink(it, popularLink.parameters)) }
        }

        // Section clicks do nothing on this screen.
        override fun onSectionClick(section: PopularLinkSection) {}
    }

    private val lazySheetHelper = lazy { SheetHelper(this) }

    /**
     * Reads binding on first access, so this must not be touched before onCreate assigns binding,
     * or the lateinit check throws.
     */
    private val bottomSheetBehaviorLazy = lazy { BottomSheetBehavior.from(binding.bottomSheet) }

    internal val lazyDialogHelper = lazy { DialogHelper(this) }

    private val lazyShareHelper = lazy { ShareHelper(this) }

    /**
     * Assigned in onCreate before any listener, observer or WebView callback can read it.
     */
    internal lateinit var binding: ActivityWebViewBinding

    /**
     * Driven only by the lifecycle methods below here; null means there is nothing to pause,
     * resume or end.
     */
    internal var animator: ValueAnimator? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView so the window is laid out edge to edge
        // from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back first walks the WebView's own history and closes the screen only when no earlier
        // page is left.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.wvMain.canGoBack()) binding.wvMain.goBack() else finish()
        }

        with(binding) {
            // Goes through the dispatcher so the on-screen arrow and the system back gesture share
            // the callback above.
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            ivNext.setOnClickListener { if (wvMain.canGoForward()) wvMain.goForward() }
            ivClose.setOnClickListener { finish() }
        }

        with(binding.wvMain) {
            // Property initializers run at construction, so webViewClientImpl, declared further
            // down, already exists here.
            webViewClient = webViewClientImpl
            webChromeClient = object : WebChromeClient() {}

            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.javaScriptEnabled = true

            val shareInterface = ShareInterface(this@WebViewActivity)
            // Added before the first loadUrl, because a JavaScript interface only becomes visible
            // to pages loaded after it is added; page scripts reach it as the global object
            // "Android".
            addJavascriptInterface(shareInterface, "Android")

            lifecycleScope.launch {
                // Loads the view model's link, which is empty when the intent carried none.
                loadUrl(viewModel.viewLink)
            }

            // Раскрываем шторку, когда страница долистана до конца
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (!canScrollVertically(1)) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        with(viewModel) {
            contentState.observe(this@WebViewActivity) { state ->
                binding.groupError.isVisible = state == ContentState.ERROR
            }
            hasTitleOrUrl.observe(this@WebViewActivity) { visible ->
                binding.tvTitle.isVisible = visible
            }
            // Any new popular-link list collapses the sheet; the emitted value itself is ignored.
            popularLinks.observe(this@WebViewActivity) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // Collection runs only while the activity is at least STARTED, so sheet changes from
            // this flow are applied only then.
            isBottomSheetVisible
                .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
                .onEach { isBottomSheetVisible ->
                    bottomSheetBehavior.state = if (isBottomSheetVisible) {
                        BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                .launchIn(lifecycleScope)

            // Each item starts the in-app contract through inAppLauncher; collection stops below
            // STARTED and restarts when the activity is started again.
            linkFlow
                .onEach { Timber.d("linkFlow item received") }
                .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
                .onEach { item -> inAppLauncher.launch(InAppInput(item)) }
                .launchIn(lifecycleScope)
        }

        // Installed on the decor view before applyInsets, so insets reach child views the same way
        // on every API level.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        // Applies the insets of the given type mask to vSnackbar as padding.
        binding.vSnackbar.applyInsets(
            types = 519,
            strategy = InsetsApplierStrategy.Padding,
        )
    }

    /**
     * The first read creates the behavior for binding.bottomSheet, and later reads reuse it.
     */
    val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = bottomSheetBehaviorLazy.value

    /**
     * Height in px of the bottom panel lying over the article; on journal pages the scroll depth
     * is measured without it.
     */
    val shareHelper: Float
        get() = binding.bottomSheet.height.toFloat()

    override fun onDestroy() {
        super.onDestroy()
        // end() moves the animator to its final value and fires its end listeners, so nothing is
        // left running after the activity is destroyed.
        animator?.end()
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
    }

    private val webViewClientImpl = object : WebViewClient() {

        // With isPopularLoaded false, isLinkLoaded true and errorDescription "timeout", the code
        // logs a single "fix" event with "timeout" and clears both fields, so the next finished
        // page logs nothing. It then calls loadInApp and sets CONTENT. If isPopularLoaded is true,
        // ERROR is shown instead and neither step runs.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val state = with(viewModel) {
                when {
                    isPopularLoaded -> ContentState.ERROR
                    else -> {
                        if (isLinkLoaded) {
                            analyticsLogger.logEvent(
                                ServerErrorAnalytics(
                                    mapOf(
                                        "eventaction" to "fix",
                                        "error_description" to errorDescription
                                    )
                                )
                            )
                            isLinkLoaded = false
                            errorDescription = ""
                        }

                        loadInApp()
                        ContentState.CONTENT
                    }
                }
            }
            viewModel.contentState.value = state
        }

        // A null request does not count as a subframe here, since null?.isForMainFrame is null and
        // not false, so it goes through the main-frame handling.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            if (request?.isForMainFrame == false) {
                super.onReceivedError(view, request, error)
                return
            }

            // The four listed codes pass silently. Any other main-frame error logs its code,
            // clears the title and reports its description. Both branches still reach super below.
            when (error.errorCode) {
                WebViewClient.ERROR_UNSUPPORTED_SCHEME,
                WebViewClient.ERROR_CONNECT,
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_UNKNOWN,
                -> {}
                else -> {
                    val errorText = "onReceivedError ${error.errorCode}"
                    Timber.e(errorText)
                    binding.tvTitle.text = ""
                    val description = error.description.toString()
                    viewModel.logAnalyticsServerError(description)
                }
            }
            super.onReceivedError(view, request, error)
        }

        // Older WebView versions call this String overload. Both overloads let handleUri decide
        // first, and true cancels the WebView's own load.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUri(uri) || super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return handleUri(uri) || super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Registered as a property initializer because registration must happen before the activity is
     * started; the contract comes from Koin at construction and the result is only logged.
     */
    internal val inAppLauncher = registerForActivityResult(get<InAppContract>()) { result ->
        Timber.d("In-app result: $result")
    }

    /**
     * Built with this activity as its parameter on first access.
     */
    internal val rateAppDialogControllerLazy = inject<RateAppDialogController> {
        parametersOf(this)
    }

    /**
     * Returning true means the link was handled here and the WebView must not load it, and false
     * lets the WebView load it. The segment is the path without its outer slashes, so "/diseases/"
     * becomes "diseases" and "/" becomes "". On the library host "/diseases/flu" gives
     * "diseases/flu", which is not in the set, so that page is kept in the app.
     */
    private fun handleUri(uri: Uri): Boolean {
        val host = uri.host ?: ""
        val segment = uri.path.orEmpty().removePrefix("/").removeSuffix("/")
        val viewLink = uri.toString()
        val appLink = "promo.medportal.example"
        val liberLink = "lib.medportal.example"
        val blogLink = "blog.medportal.example"
        val napoPlusLink = "plus.medportal.example"
        return when {
            host == appLink ||
                (host == liberLink && segment !in setOf("diseases", "symptoms", "advices", "")) ||
                (host == blogLink && segment.isNotBlank()) -> {
                val urlSanitizer = UrlQuerySanitizer().apply {
                    allowUnregisteredParamaters = true
                    parseUrl(viewLink)
                }
                val newUri = if (!urlSanitizer.hasParameter("from_mobile_app")) {
                    Uri.parse(viewLink)
                        .buildUpon()
                        .appendQueryParameter("from_mobile_app", "y")
                        .build()
                        .toString()
                } else {
                    viewLink
                }
                // loadUrlInWebView only resets the state and history; the actual load is the
                // loadUrl call after it, so true is returned to stop a second load.
                loadUrlInWebView(newUri, skipHistory = false)
                binding.wvMain.loadUrl(newUri)
                true
            }
            host == napoPlusLink -> {
                // Adds user_id when it is missing, then follows the same reset-then-load order as
                // the branch above.
                val userId = addUserIdToUrl(viewLink)
                loadUrlInWebView(userId, skipHistory = false)
                binding.wvMain.loadUrl(userId)
                true
            }
            host == "www.instagram.com" -> {
                // Returns true even when no app can open the link, so the WebView never loads it.
                IntentUtils.openUrlIfResolvable(this, viewLink)
                true
            }
            host == "onelink.medportal.example" -> {
                val onelink = resolveDeepLink(uri)
                // The third argument is true when the af_dp value replaced the original URL.
                DeepLinkParseActivity.start(this, onelink, viewLink != onelink)
                true
            }
            else -> {
                // Не наш домен > обрабатываем другим приложением
                val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                // Any link some installed app resolves leaves the WebView, including plain http(s)
                // links; only unresolved http(s) links load here.
                val componentName = intent.resolveActivity(packageManager)
                if (componentName != null) {
                    if (componentName.className == DeepLinkParseActivity::class.java.name) {
                        val deepLink = resolveDeepLink(uri)
                        DeepLinkParseActivity.start(this, deepLink, viewLink != deepLink)
                        // The link is handed to this app's own parser, and this page is closed
                        // behind it.
                        finish()
                    } else {
                        startActivity(intent)
                    }
                    true
                } else if ((uri.scheme ?: "") in setOf("http", "https")) {
                    loadUrlInWebView(viewLink, skipHistory = false)
                    // State and history are updated here, but the load itself is left to the
                    // WebView.
                    false // выполнить загрузку
                } else {
                    // Неизвестная схема без обработчика > игнорируем
                    true
                }
            }
        }
    }

    /**
     * For an onelink URL whose af_dp query value is non-blank, that value is returned; a blank or
     * missing value gives back the whole URL, and every other host returns the URL unchanged.
     */
    private fun resolveDeepLink(uri: Uri): String = when (uri.host) {
        "onelink.medportal.example" -> {
            UrlQuerySanitizer()
                .apply {
                    allowUnregisteredParamaters = true
                    parseUrl(uri.toString())
                }
                .getValue("af_dp")
                .orEmpty()
                .takeIf { it.isNotBlank() }
                ?: uri.toString()
        }

        else -> uri.toString()
    }

    internal fun addUserIdToUrl(url: String): String {
        val urlSanitizer = UrlQuerySanitizer().apply {
            allowUnregisteredParamaters = true
            parseUrl(url)
        }
        var urlWithUserId = url
        if (!urlSanitizer.hasParameter("user_id")) {
            val userId = runBlocking(EmptyCoroutineContext) { fetchUserId() }
            if (userId != null) {
                urlWithUserId = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("user_id", userId.toString())
                    .build()
                    .toString()
            }
        }
        return urlWithUserId
    }

    private suspend fun fetchUserId(): Int? = viewModel.getUserIdManually()

    /**
     * Only prepares state and does not load the URL; callers load it themselves or leave it to the
     * WebView. The steps are: collapse the sheet, set viewLink, clear title, replace allowedLinks
     * with pageSizes, show the title row when the link is non-blank, record history and request
     * popular links for the URL.
     */
    fun loadUrlInWebView(url: String, skipHistory: Boolean) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        viewModel.apply {
            viewLink = url
            title = null
            allowedLinks.run {
                clear()
                addAll(pageSizes)
            }
            hasTitleOrUrl.value = viewLink.isNotBlank()

            if (skipHistory.not()) {
                // Skips the entry when it equals the last one, so repeated loads of the same URL
                // add only one history entry, while earlier duplicates remain.
                if (linkStates.lastOrNull()?.viewLink != url) {
                    linkStates.add(LinkState(url))
                }
            }

            fetchPopularLinksByUrl(url)
        }
    }

    companion object {
        /**
         * The extra keys must match the ones viewModelLazy reads; null values are stored as null
         * and read back through the fallbacks there.
         */
        fun createIntent(context: Context, viewLink: String, shareLink: String?, params: LibraryCardParams?, webViewParams: WebViewParams?) = Intent(context, WebViewActivity::class.java).apply {
            putExtra("key_view_link", viewLink)
            putExtra("key_share_link", shareLink)
            putExtra("key_library_card", params)
            putExtra("key_webview_param", webViewParams)
        }

        /**
         * Opens a page with an optional card and no share link or page params.
         */
        fun createIntentWithCard(context: Context, viewLink: String, params: LibraryCardParams? = null) = createIntent(context, viewLink, null, params, null)

        fun start(context: Context, viewLink: String) {
            context.startActivity(createIntent(context, viewLink, null, null, null))
        }
    }
}
