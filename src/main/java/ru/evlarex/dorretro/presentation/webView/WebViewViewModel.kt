/*
 * Backs a web view screen. On creation it looks up popular links for the page, either by the
 * article id it was given or by parsing the link when the host is the blog or library host, and
 * publishes them in popularLinks. Those links, the content state and the user's resident flag
 * combine into isBottomSheetVisible. In-app banners reach the screen through a conflated channel,
 * and the user id is cached for getUserIdManually.
 */
package ru.evlarex.dorretro.presentation.webView

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.LibraryCardAnalytics
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.ServerErrorAnalytics
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.helpers.ParseLinkUseCase
import ru.evlarex.domain.library.links.GetArticlePopularLinksUseCase
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

class WebViewViewModel(
    private var _viewLink: String,
    var title: String?,
    internal val libraryCardParams: LibraryCardParams?,
    private val webViewParam: WebViewParams,
    val analyticsLogger: AnalyticsLogger,
    private val parseLinkUseCase: ParseLinkUseCase,
    private val getArticlePopularLinksUseCase: GetArticlePopularLinksUseCase,
    private val getInAppUseCase: GetInAppUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
) : ViewModel() {

    /**
     * Set on every user emission by isUserResidentFlow and by getUserIdManually, and null until
     * one of them sees a user.
     */
    var userId: Int? = null
    var isArticleLoaded = false
    var isPopularLoaded = false
    var isLinkLoaded = false

    var fetchJob: Job? = null

    var currentUrl = ""

    /**
     * The link shown now; the activity replaces it when the web view moves to another page.
     */
    var viewLink: String
        get() = _viewLink
        set(value) {
            // Only the stored link changes: popular links are not fetched again, and linkStates
            // keeps the link given at construction.
            _viewLink = value
        }

    /**
     * Description of the last page load error, reported again once a page loads after it.
     */
    var errorDescription = ""

    /**
     * Computed once from the constructor arguments, so later changes to title or viewLink do not
     * update it.
     */
    val hasTitleOrUrl = MutableLiveData(
        !title.isNullOrBlank() || _viewLink.isNotBlank()
    )

    val contentState = MutableLiveData(ContentState.LOADING)
    val popularLinks = MutableLiveData<List<PopularLink>>()

    /**
     * Conflated, so send never suspends and only the newest banner not yet received is kept;
     * receiveAsFlow hands each banner to just one collector.
     */
    val linkChannel = Channel<InAppUiModel>(Channel.CONFLATED)
    val linkFlow = linkChannel.receiveAsFlow()

    /**
     * userId is set before distinctUntilChangedBy, so it follows every emission, while residency
     * is re-emitted only when the id changes. Eager sharing starts collecting at construction and
     * holds false until the first user arrives.
     */
    val isUserResidentFlow = getActualUserUseCase(Unit)
        .mapResultOrSkip()
        .onEach { userId = it.id }
        .distinctUntilChangedBy { it.id }
        .map { it.isResident }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * combine waits until all three sources have emitted. popularLinks has no initial value, so
     * the sheet stays hidden until a list is posted, and it then shows only for a non-empty list
     * in CONTENT state for a resident user.
     */
    val isBottomSheetVisible = combine(
        contentState.asFlow(),
        popularLinks.asFlow(),
        isUserResidentFlow
    ) { state, links, isResident ->
        links.isNotEmpty() && state == ContentState.CONTENT && isResident
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val linkStates: MutableList<LinkState> = mutableListOf(LinkState(_viewLink))
    val allowedLinks = pageSizes.toMutableList()

    /**
     * A known article id skips link parsing; otherwise the host of the initial link decides
     * whether any lookup happens.
     */
    init {
        val articleId = webViewParam.articleId
        if (articleId != null) {
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch {
                fetchPopularLinksByArticle(articleId)
            }
        } else {
            fetchPopularLinksByUrl(_viewLink)
        }
        libraryCardParams?.let { cardParams -> analyticsLogger.logEvent(LibraryCardAnalytics.open(_viewLink, cardParams)) }
    }

    private suspend fun fetchPopularLinksByArticle(articleId: Int) {
        // Every result replaces the list, and a failure clears it instead of leaving stale links.
        getArticlePopularLinksUseCase(articleId).collect { result ->
            result.onSuccess { popularLinks.value = it }
            result.onFailure {
                popularLinks.value = emptyList()
                Timber.d(it)
            }
        }
    }

    // Popular links are only looked up for pages of the blog and library hosts
    fun fetchPopularLinksByUrl(link: String) {
        val uri = Uri.parse(link)
        // A link with no host becomes an empty string and, like any other host, leaves
        // popularLinks unchanged.
        when (uri.host ?: "") {
            ARTICLE_HOST, BLOG_HOST -> {
                // Cancelling the earlier job also stops its nested article collection, so a late
                // result for a previous link cannot overwrite the newest one.
                fetchJob?.cancel()
                fetchJob = parseLinkUseCase(link)
                    .onEach { result ->
                        result.onSuccess { linkResult ->
                            linkResult.parameters?.id
                                ?.let { fetchPopularLinksByArticle(it) }
                                ?: run { popularLinks.value = emptyList() }
                        }
                        result.onFailure {
                            popularLinks.value = emptyList()
                            Timber.d(it)
                        }
                    }
                    .launchIn(viewModelScope)
            }

            else -> Unit
        }
    }

    /**
     * Asks for an in-app of the articles page; one that has a UI model goes to [linkFlow].
     */
    fun loadInApp() {
        // Each call starts its own collection, not tied to fetchJob, so repeated calls run side by
        // side.
        getInAppUseCase(GetBannerParams(GetBannersPageType.ARTICLES, articleId = webViewParam.articleId))
            .mapResultOrSkip()
            .onEach { inApp -> inApp?.toUiModel()?.let { linkChannel.send(it) } }
            .launchIn(viewModelScope)
    }

    /**
     * Reports a page load error; the next page that loads reports the fix.
     */
    fun logAnalyticsServerError(description: String) {
        analyticsLogger.logEvent(
            ServerErrorAnalytics(
                mapOf(
                    "eventaction" to "error",
                    "error_description" to description,
                )
            )
        )
        isLinkLoaded = true
        errorDescription = description
    }

    // Falls back to requesting the current user with a short timeout when the id is not known yet
    suspend fun getUserIdManually(): Int? {
        // A cached id returns at once. Otherwise the first user result is awaited for up to 1500
        // ms, and the final let returns the field, so a timeout or failure gives null unless the
        // user flow filled userId meanwhile.
        return userId ?: withTimeoutOrNull(1500.milliseconds) {
            getActualUserUseCase(Unit).first()
        }?.onSuccess {
            userId = it.id
        }
            .let { userId }
    }
    /**
     * Hosts are compared exactly, so subdomains get no popular links.
     */
    companion object {
        private const val BLOG_HOST = "blog.clinic-portal.example"
        private const val ARTICLE_HOST = "lib.clinic-portal.example"
    }
}
