/*
 * Shows a search start screen. The activity reads a UiState of SearchData from a Koin-provided
 * NewSearchViewModel and passes it to SearchScreen, which crossfades between a spinner, a list of
 * popular links and an error view. User actions return through two callbacks: tapping the top bar
 * opens SearchActivity, and tapping a popular-link row sends that row's ParsedLink to the injected
 * DeepLinkRouter. PopularLinkRow draws each link as a thumbnail, a name and an optional price
 * chip. DefaultContentPadding adds a fixed margin on top of the scaffold's own padding.
 */
package ru.evlarex.dorretro.presentation.searchnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.activity.AppActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch
import ru.evlarex.dorretro.presentation.searchnew.model.PopularLinkUiModel
import ru.evlarex.dorretro.presentation.searchnew.model.SearchData
import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

/**
 * Hosts the Compose screen and owns navigation; the composables below only raise callbacks and
 * never start activities themselves.
 */
class NewSearchActivity : AppActivity() {

    companion object {
        /**
         * Puts the input into the intent under the "KEY_INPUT" extra key, so any code that reads
         * it must use that exact key.
         */
        fun start(context: Context, input: SearchActivityInput) {
            val intent = Intent(context, NewSearchActivity::class.java)
                .putExtra("KEY_INPUT", input)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily by Koin; the parameters lambda runs only when Koin builds the ViewModel,
     * passing the holder produced by ParamsProvider(10, this).
     */
    private val viewModel by viewModel<NewSearchViewModel>(
        parameters = { ParamsProvider(10, this).invoke() as ParametersHolder }
    )
    private val deepLinkRouter by inject<DeepLinkRouter>()

    /**
     * Edge-to-edge is enabled before content is set, so the scaffold receives system-bar insets as
     * its content padding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            NpTheme(false) {
                // The top bar's onBackClick slot is wired to onTopBarClick, so tapping the bar
                // opens SearchActivity rather than closing this screen.
                SearchScreen(
                    viewModel.state.value,
                    ::onTopBarClick,
                    ::onItemClick,
                )
            }
        }
        // Installs the androidx compat inset dispatch on the decor view, so inset delivery to
        // child views matches newer platform behaviour on older API levels.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    private fun onTopBarClick() {
        SearchActivity.start(this, StartFlowMainSearch.MAIN_SCREEN, null)
    }

    /**
     * Forwards whether this activity is the task root, and tags the navigation with
     * StartFlow.SEARCH.
     */
    private fun onItemClick(link: ParsedLink) {
        deepLinkRouter.route(this, isTaskRoot, link, StartFlow.SEARCH)
    }
}

/**
 * Crossfade is keyed on the UiState instance, so each new state value animates from the old screen
 * to the new one. The Box fills the whole area so the spinner can be centred inside it.
 */
@Composable
internal fun SearchScreen(
    uiState: UiState<SearchData>,
    onBackClick: () -> Unit,
    onLinkClick: (ParsedLink) -> Unit,
) {
    NpScaffold(
        topBar = { SearchScreenTopBar(onBackClick = onBackClick) },
    ) { contentPadding ->
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade",
        ) { targetUiState ->
            Box(modifier = Modifier.fillMaxSize()) {
                // The branches cover Loading, Content and Error; only Content receives the
                // combined scaffold and DefaultContentPadding.
                when (targetUiState) {
                    UiState.Loading ->
                        SearchScreenLoading(
                            modifier = Modifier.align(Alignment.Center),
                        )
                    is UiState.Content ->
                        SearchScreenContent(
                            data = targetUiState.data,
                            onItemClick = onLinkClick,
                            contentPadding = contentPadding.plusPadding(DefaultContentPadding),
                        )
                    is UiState.Error ->
                        UniversalErrorHandler(throwable = targetUiState.throwable)
                }
            }
        }
    }
}

/**
 * Emits one lazy slot per model, so each item needs a stable key for list diffing.
 */
@Composable
internal fun SearchScreenContent(
    data: SearchData,
    onItemClick: (ParsedLink) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        val searchItems = data.models
        // Key and content type are resolved per index from the item list
        items(
            count = searchItems.size,
            key = NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x1(BookingLambdaSwitch(24), searchItems),
            contentType = NewSearchActivitySearchScreenContentLambdaLambdaInlinedItemsClosure7x6x2(searchItems),
        ) { index ->
            val item = searchItems[index]
            // Only SearchPopularLink items draw a row; a slot holding any other model type renders
            // nothing. Tapping a row calls onItemClick with that item's link.
            if (item is SearchItemModel.SearchPopularLink) {
                PopularLinkRow(
                    model = item.popularLink,
                    modifier =
                        Modifier.clickable(
                            onClick = NewSearchActivitySearchScreenContentClosure1x1x3x1x1(onItemClick, item),
                        ),
                )
            }
        }
    }
}

/**
 * The bar's inner layout is supplied by the content closure built from onBackClick, drawn on a
 * barOnPrimary surface.
 */
@Composable
fun SearchScreenTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        color = NpTheme.colors.barOnPrimary,
        content = NewSearchActivitySearchScreenTopBarClosure(onBackClick),
    )
}

@Composable
private fun SearchScreenLoading(modifier: Modifier = Modifier) {
    NpCircularProgressIndicator(
        modifier = modifier,
    )
}

/**
 * Places a 64dp thumbnail, then a 12dp gap, then a row that pushes the name to the start and the
 * price chip to the end.
 */
@Composable
internal fun PopularLinkRow(
    model: PopularLinkUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // RoundedCornerShape(20) means 20 percent of the size, so the 64dp image gets corners of
        // about 12.8dp. Crop fills the square without letterboxing.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier =
                Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(20)),
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(1f),
        ) {
            // weight with fill = false lets a long name shrink up to three lines. A short name
            // keeps its natural width, leaving room for the price chip.
            Text(
                text = model.name,
                color = NpTheme.colors.contentPrimary,
                style = NpTheme.typography.b3Short,
                maxLines = 3,
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .padding(vertical = 4.dp),
            )
            // The chip appears only when price is non-null; the price fills the placeholder in
            // search_price_from.
            model.price?.let { price ->
                Text(
                    text = stringResource(R.string.search_price_from, price),
                    color = NpTheme.colors.mobilePrimary,
                    style = NpTheme.typography.r2,
                    maxLines = 1,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .background(NpTheme.colors.mobileSecondary, RoundedCornerShape(16))
                            .padding(horizontal = 12.dp),
                )
            }
        }
    }
}

/**
 * 16dp on every side, combined with the scaffold padding through plusPadding before it reaches the
 * list.
 */
internal val DefaultContentPadding =
    PaddingValues(
        top = 16.dp,
        start = 16.dp,
        end = 16.dp,
        bottom = 16.dp,
    )
