/*
 * Builds the booking flow's price-filter step in Jetpack Compose, made up of a navigation
 * destination, a scaffold, the step's content and a modal bottom sheet for picking a nested
 * service. priceFilterScreen registers the route and passes the booking state and callbacks to
 * PriceFilterScreenPriceFilterScreenClosure3. PriceFilterScaffold wires its bars and body through
 * the other closure builders in the same way. PriceFilterContent draws a title, an optional card
 * for the current selection and a cross-faded area keyed on data.uiState. Alongside it,
 * SelectNestedServiceBottomSheet shows a sheet while its local copy of data.priceState is
 * non-null. A choice leaves through onSelect, while dismissing the sheet calls data.onReset.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpScaffoldDefaults
import ru.dorretro.core.compose.icons.filled.ChevronDown24
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.CardWithLabels
import ru.dorretro.core.ui.model.UiState

/**
 * Eight parameters trigger the suppression. Of these, sheetVisible, sourceType and onClick reach
 * only the bottom bar and onBackClick only the top bar, while state feeds both the bottom bar and
 * the content.
 */
@Suppress("LongParameterList")
@Composable
internal fun PriceFilterScaffold(
    sheetVisible: Boolean,
    sourceType: SourceType,
    state: UiState<PriceFilterData>,
    onBackClick: () -> Unit,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    onFilterChange: (IdWithName?) -> Unit,
    onApply: () -> Unit,
) {
    // The content insets join the scaffold defaults with the IME insets. Union takes the larger
    // value on each side, so when the soft keyboard opens the content is padded to stay above it.
    NpScaffold(
        modifier = Modifier.sentryTag("PriceFilterScaffold"),
        topBar = PriceFilterScreenPriceFilterScaffoldClosure(onBackClick),
        bottomBar = PriceFilterScreenPriceFilterScaffoldClosure2(state, sourceType, onClick, sheetVisible),
        // the continue button is the bottom bar
        showBottomBar = true,
        contentWindowInsets = NpScaffoldDefaults.windowInsets.union(WindowInsets.ime),
        content = PriceFilterScreenPriceFilterScaffoldClosure3(onRetry, onApply, onFilterChange, state),
    )
}

/** The price step's top bar shows only the back button, as the other booking steps do. */
internal val priceFilterTopBarTitle: @Composable () -> Unit = {}

@Suppress("FunctionNaming")
@Composable
internal fun PriceFilterContent(
    data: PriceFilterData,
    onSelect: (IdWithName?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
    paddingValues: PaddingValues,
) {
    // The sheet is emitted before and outside the Column. Whether it shows depends only on
    // data.priceState, not on anything laid out below.
    SelectNestedServiceBottomSheet(
        dataAsState = data.priceState,
        onDismiss = data::onReset,
        onSelect = onSelect,
        modifier = Modifier.sentryTag("PriceFilterContent"),
    )

    // Only the scaffold's paddingValues are applied here, so the title starts just under the top
    // bar.
    Column(
        modifier = Modifier.sentryTag("PriceFilterContent")
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
    ) {
        BookingTitle(
            modifier = Modifier.sentryTag("PriceFilterContent")
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(R.string.booking_price_filter_not_required_title),
        )
        Spacer(
            modifier = Modifier.sentryTag("PriceFilterContent")
                .height(20.dp),
        )

        // The card and the 24 dp spacer after it exist only while an option is selected. With
        // null, the 20 dp spacer is followed directly by the cross-faded area.
        if (data.selectedOption != null) {
            // Arguments are positional: border, shape, modifier, a 12 dp value, the label slot,
            // then the content slot. Tapping the card calls data.onApply rather than onSelect.
            CardWithLabels(
                BorderStroke(1.5.dp, NpTheme.colors.accentBorder),
                RoundedCornerShape(16.dp),
                Modifier
                    .sentryTag("PriceFilterContent")
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .clickable(onClick = data::onApply),
                12.dp,
                {
                    Text(
                        text = stringResource(R.string.booking_price_filter_not_required_selected_title),
                        style = NpTheme.typography.caption12Regular,
                        color = NpTheme.colors.textSecondary,
                    )
                },
            ) { contentPadding ->
                Row(
                    modifier = Modifier.sentryTag("PriceFilterContent")
                        .padding(contentPadding)
                        .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // selectedOption is read again here without a smart cast, so a null at this
                    // point shows an empty string instead of failing.
                    Text(
                        text = data.selectedOption?.name ?: "",
                        modifier = Modifier.sentryTag("PriceFilterContent")
                            .weight(1f, fill = true),
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.body1Medium,
                    )
                    // Because the text before it has weight 1f, the chevron is pushed to the row's
                    // right edge. Its null content description marks it as decorative for
                    // accessibility services.
                    Icon(
                        ChevronDown24,
                        null,
                        Modifier.sentryTag("PriceFilterContent"),
                        NpTheme.colors.iconSecondary,
                    )
                }
            }

            @Suppress("MagicNumber")
            Spacer(
                modifier = Modifier.sentryTag("PriceFilterContent")
                    .height(24.dp),
            )
        }

        // Each change of data.uiState fades the old content out and the new one in, and the
        // builder receives the state being drawn.
        Crossfade(
            targetState = data.uiState,
            modifier = Modifier.sentryTag("PriceFilterContent"),
            content = PriceFilterScreenPriceFilterContentClosure2x3(onRetry, data),
        )
    }
}

@Suppress("FunctionNaming")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectNestedServiceBottomSheet(
    dataAsState: State<SelectNestedServiceData?>,
    onDismiss: () -> Unit,
    onSelect: (IdWithName?) -> Unit,
    modifier: Modifier,
) {
    // The sheet state is remembered across recompositions, so the effect below can animate the
    // same sheet instance.
    val sheetState = rememberModalBottomSheetState()
    // This copy is initialised from dataAsState only once. Later values reach it only through the
    // effect, so the sheet can stay composed while it animates.
    val state = remember { mutableStateOf(dataAsState.value) }
    // The effect restarts whenever dataAsState.value changes, cancelling any run still in progress
    // for the previous value.
    LaunchedEffect(
        dataAsState.value,
        PriceFilterScreenSelectNestedServiceBottomSheetClosure1x1(sheetState, dataAsState, state),
    )
    // A null copy removes the sheet from composition entirely. It has no drag handle, and an
    // outside tap or swipe dismissal calls onDismiss.
    state.value?.let { data ->
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier,
            sheetState = sheetState,
            dragHandle = null,
            content = PriceFilterScreenSelectNestedServiceBottomSheetClosure2x1(data, onSelect),
        )
    }
}

/**
 * Registers the step on the navigation graph. The isFinal and isRequired query values in the route
 * are parsed as booleans.
 */
internal fun NavGraphBuilder.priceFilterScreen(
    state: BookingStateImpl,
    onBackClick: () -> Unit,
    onContinueClick: (IdWithName?, Pair<Number, Number>?) -> Unit,
) {
    // Either part of the continue result may be null, and both are forwarded to onContinueClick
    // unchanged.
    composable(
        route = "booking-price-filter?isFinal={isFinal}&isRequired={isRequired}",
        arguments = listOf(
            navArgument("isFinal") { type = NavType.BoolType },
            navArgument("isRequired") { type = NavType.BoolType },
        ),
        // The screen's Continue event carries the chosen nested service and price range.
        content = PriceFilterScreenPriceFilterScreenClosure3({ onContinueClick(it.serviceId, it.priceRange) }, onBackClick, state),
    )
}
