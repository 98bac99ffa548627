/*
 * Drives a stories screen: it keeps the launch input in saved state, tracks which story is shown,
 * logs analytics for views and taps, and turns story actions into one-shot navigation events. A
 * frame tap is handled by onFrameSelected, while finishing or pausing a story goes through
 * handleStoryAction, which reads currentAction. Every outcome is emitted on navigationEvents,
 * which the screen collects through navigationEventsFlow. currentPosition indexes into the input's
 * storyIds for each analytics call and for moving to the next story.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.StoriesAnalytics
import ru.evlarex.domain.banners.GetPromoInAppUseCase
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.helpers.model.ParsedLinkType
import ru.evlarex.domain.stories.GetStoryUseCase
import ru.evlarex.domain.stories.model.StoryAction
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesDataListener
import ru.evlarex.dorretro.presentation.main.home.stories.model.StoryFrameUiModel
import ru.dorretro.core.ui.inapp.toUiModel

internal class StoriesViewModel(
    state: SavedStateHandle,
    input: StoriesActivityInput,
    internal val getStoryUseCase: GetStoryUseCase,
    private val getPromoInAppUseCase: GetPromoInAppUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(), StoriesDataListener {

    /**
     * Read by onStoryFinished and onStoryPaused. While it is null, finishing exits the screen and
     * pausing moves to the next story or exits.
     */
    internal var currentAction: StoryAction? = null

    /**
     * Returns the input already stored in SavedStateHandle when there is one, so a recreated
     * screen keeps its story list and flags; otherwise it starts from input.
     */
    val inputState = state.getStateFlow(ARG_STORIES_ACTIVITY_INPUT, input)
    val currentPosition = MutableStateFlow(input.startPosition)

    internal val stories = MutableStateFlow(emptyList<StoryFrameUiModel>())

    val storiesFlow: StateFlow<List<StoryFrameUiModel>> = stories.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped
     * rather than queued.
     */
    internal val navigationEvents = MutableSharedFlow<StoriesNavigationEvent>()

    val navigationEventsFlow: SharedFlow<StoriesNavigationEvent> = navigationEvents.asSharedFlow()

    init {
        viewModelScope.launch(block = StoriesViewModelObserveCurrentStoryPositionStateFlowClosure(this))
    }

    internal fun getInput() = inputState.value

    /**
     * Builds a fresh copy of storyIds on each call. Each lookup with currentPosition.value assumes
     * the position lies inside this list.
     */
    internal fun getStories() = ArrayList(getInput().storyIds)

    /**
     * First logs the tap with isAutoOpen false, then picks exactly one route from the frame's
     * action: a promo banner, a payment deep link, a parsed deep link, or a web view.
     */
    override fun onFrameSelected(storyFrame: StoryFrameUiModel) {
        analyticsLogger.logEvent(
            StoriesAnalytics.fromMoreInfoTap(
                infoId = getStories()[currentPosition.value],
                isForced = getInput().isForced,
                isAutoOpen = false,
                startFlow = getInput().startFlow,
            ),
        )

        val action = storyFrame.content.action
        val textUrl = action?.textUrl
        val actionType = action?.action

        // Each result the promo flow emits is handled on its own: a banner emits InApp, while a
        // success without a banner, or a failure, emits Exit.
        if (actionType == ParsedLinkType.PROMO_INAPP) {
            getPromoInAppUseCase(Unit).onEach { result ->
                if (result.isSuccess) {
                    val banner = result.getOrNull()?.toUiModel()
                    if (banner != null) {
                        viewModelScope.launch {
                            navigationEvents.emit(StoriesNavigationEvent.InApp(banner))
                        }
                    } else {
                        navigateBack()
                    }
                }
                if (result.isFailure) {
                    navigateBack()
                }
            }.launchIn(viewModelScope)
        } else if (actionType == ParsedLinkType.CHOOSE_PAYMENT_METHOD) {
            // A missing textUrl becomes an empty deep link instead of skipping navigation.
            val textUrlString = action?.textUrl ?: ""
            viewModelScope.launch {
                navigationEvents.emit(StoriesNavigationEvent.DeepLink(deepLink = textUrlString))
            }
        } else if (actionType != null && action != null) {
            val parsedLink = ParsedLink(
                type = actionType,
                parameters = action.parameters,
            )
            viewModelScope.launch {
                navigationEvents.emit(StoriesNavigationEvent.ParsedDeepLink(parsedLink))
            }
        } else if (!textUrl.isNullOrEmpty()) {
            viewModelScope.launch {
                navigationEvents.emit(StoriesNavigationEvent.WebView(textUrl = textUrl))
            }
        }
    }

    /**
     * eventlabel comes from currentPosition, not from index; index only feeds screen_counter.
     */
    override fun onPageChanged(index: Int) {
        val analytics = StoriesAnalytics(
            mapOf(
                "eventaction" to "screen_view",
                "eventlabel" to getStories()[currentPosition.value].positiveOrNull(),
                "flow" to "content",
                "screen_counter" to index.incrementOrNull(),
                "is_forced" to getInput().isForced,
                "start_flow" to getInput().startFlow.value,
            ),
        )
        analyticsLogger.logEvent(analytics)
    }

    override fun onStoryFinished() {
        handleStoryAction(currentAction)
    }

    /**
     * A null action or null type exits. A promo type fetches a banner, as onFrameSelected does.
     * Every other type logs an auto-open tap first and then navigates.
     */
    fun handleStoryAction(action: StoryAction?) {
        val actionType = action?.action

        if (action == null || actionType == null) {
            navigateBack()
            return
        }

        // Returns before trackForcedClose, so the promo path logs no tap event.
        if (actionType == ParsedLinkType.PROMO_INAPP) {
            getPromoInAppUseCase(Unit)
                .onEach { result ->
                    if (result.isSuccess) {
                        val banner = result.getOrNull()?.toUiModel()
                        if (banner != null) {
                            viewModelScope.launch {
                                navigationEvents.emit(StoriesNavigationEvent.InApp(banner))
                            }
                        } else {
                            navigateBack()
                        }
                    }
                    if (result.isFailure) {
                        navigateBack()
                    }
                }.launchIn(viewModelScope)
            return
        }

        trackForcedClose()

        if (actionType == ParsedLinkType.CHOOSE_PAYMENT_METHOD) {
            val textUrlString = action.textUrl ?: ""
            viewModelScope.launch {
                navigationEvents.emit(StoriesNavigationEvent.DeepLink(deepLink = textUrlString))
            }
        } else {
            val parsedLink = ParsedLink(
                type = actionType,
                parameters = action.parameters,
            )
            viewModelScope.launch {
                navigationEvents.emit(StoriesNavigationEvent.ParsedDeepLink(parsedLink))
            }
        }
    }

    override fun onStoryPaused() {
        // Copied into a local so the null check can smart-cast it, which a mutable property does
        // not allow.
        val currentAction = currentAction
        val actionType = currentAction?.action
        if (actionType != null) {
            handleStoryAction(currentAction)
            return
        }

        val storiesListSize = getStories().size
        val nextPosition = currentPosition.value + 1
        // With 3 stories at position 1, nextPosition 2 is inside the list, so the position
        // advances. At position 2, nextPosition 3 is not smaller than 3, so the screen exits.
        if (storiesListSize > nextPosition) {
            currentPosition.value = nextPosition
            return
        }

        navigateBack()
    }

    /**
     * Sends the same event builder as onFrameSelected, but with isAutoOpen true.
     */
    fun trackForcedClose() {
        val analytics = StoriesAnalytics.fromMoreInfoTap(
            infoId = getStories()[currentPosition.value],
            isForced = getInput().isForced,
            isAutoOpen = true,
            startFlow = getInput().startFlow,
        )
        analyticsLogger.logEvent(analytics)
    }

    fun navigateBack() {
        // emit is a suspend function, so it is launched in viewModelScope; the event is lost if
        // the scope is already cancelled.
        viewModelScope.launch {
            navigationEvents.emit(StoriesNavigationEvent.Exit)
        }
    }

    companion object {
        private const val ARG_STORIES_ACTIVITY_INPUT = "KEY_STORIES_ACTIVITY_INPUT"
    }
}
