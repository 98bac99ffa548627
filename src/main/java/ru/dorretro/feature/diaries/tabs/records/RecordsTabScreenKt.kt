/*
 * Shows a paged list of diary measurement records, one row of cells per record, laid out over
 * column widths computed from the screen width. RecordsTabScreen gets a RecordsViewModel from
 * Koin, built with the tab's contract, and hands its state and input to RecordsTabScaffold. The
 * scaffold collects the paging flow, sizes the columns, and matches each record's cells to those
 * widths by position. Tapping a row opens that record's form read-only. RecordCell picks one of
 * several row layouts from the cell's tags, icon URL and text, and all of them use the same
 * padding and norm-dot rules.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import java.util.ArrayList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.icons.filled.dot8_16Icon
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnWidthUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellTagUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellUiModel
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.main.DiariesDestination

@Composable
internal fun RecordsTabScreen(
    contract: RecordsContract,
    onNavigationEvent: (DiariesNavParams) -> Unit,
    contentPadding: PaddingValues
) {
    // Runs the scaffold inside the view model's scope, so recordsState and input are read straight
    // from the view model.
    with(
        koinViewModel<RecordsViewModel>() {
            // The contract is passed as a construction parameter, so the view model Koin resolves
            // is built for this tab's contract.
            parametersOf(contract)
        }
    ) {
        RecordsTabScaffold(
            onNavigationEvent = onNavigationEvent,
            state = recordsState,
            input = input,
            contentPadding = contentPadding
        )
    }
}

// Simple line breaking with default strictness for cell values
private val DefaultTextStyleFlags = LineBreak(
    strategy = LineBreak.Strategy.Simple,
    strictness = LineBreak.Strictness.Default,
    wordBreak = LineBreak.WordBreak.Default
)

/**
 * Wires paging data, column sizing, a scroll-and-refresh effect and row navigation into a single
 * LazyColumn. The state must expose pagingData, uiState, measurementColumns and selectedRecord.
 */
@Composable
private fun RecordsTabScaffold(
    onNavigationEvent: (DiariesNavParams) -> Unit,
    state: RecordsStateImpl,
    input: RecordsInput,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Collecting here ties the paging flow to this composition, and every row below reads from
    // this one snapshot.
    val lazyPagingListItems = state.pagingData.collectAsLazyPagingItems()
    val lazyListState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val isLoading = state.uiState == UiState.Loading
    // Widths are worked out again only when one of three keys changes: the configuration (for
    // example, rotation changes screenWidthDp), the loading flag, or the columns list. Including
    // isLoading forces a new calculation whenever loading starts or ends, even if the columns list
    // is the same object.
    val correctedColumns = remember(configuration, isLoading, state.measurementColumns) {
        MeasurementColumnCalculator().calculateColumnsWidthDp(
            width = configuration.screenWidthDp,
            columns = state.measurementColumns
        )
    }

    // Keeping the lambda in remember gives it a stable identity while the list state and paging
    // items stay the same, so the event handler does not get a new effect on every recomposition.
    val scaffoldEffect = remember<suspend () -> Unit>(lazyListState, lazyPagingListItems) {
        {
            // The list scrolls to the first item before the refresh, so the reloaded data is shown
            // from the top and not at the old scroll position.
            lazyListState.scrollToItem(0)
            lazyPagingListItems.refresh()
        }
    }
    // The effect is given the current selected-record event value. When it runs, the list jumps to
    // the top and the paging data reloads.
    HandleUiEventEffect(state.selectedRecord.value, scaffoldEffect)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = contentPadding
    ) {
        // Placeholder slots return null while their page is still loading. The early return draws
        // nothing for them, so they take up no height until the data arrives.
        items(count = lazyPagingListItems.itemCount) { index ->
            val record = lazyPagingListItems[index] ?: return@items
            // The minimum width makes every row at least as wide as the screen, so the whole row
            // stays tappable even when the columns add up to less. Wider column sets are not
            // clipped by this modifier.
            Row(
                modifier = Modifier
                    .widthIn(min = configuration.screenWidthDp.dp)
                    .clickable {
                        // A record opens its filled form read-only; a row without a profile id has
                        // nothing to open.
                        record.diaryProfileId?.let { diaryProfileId ->
                            onNavigationEvent(
                                DiariesNavParams.ToDestination(
                                    DiariesDestination.DiaryForm(
                                        healthTrackerId = input.healthTrackerId,
                                        diaryId = input.diaryId,
                                        diaryProfileId = diaryProfileId,
                                        screenType = DiaryFormScreenTypeUiModel.READ_ONLY,
                                        diaryName = input.diaryName,
                                    )
                                )
                            )
                        }
                    }
            ) {
                // Cells are matched to columns purely by position. correctedColumns must have at
                // least as many entries as the record has cells, or the index lookup throws.
                record.cells.forEachIndexed { cellIndex, cell ->
                    RecordCell(
                        index = cellIndex,
                        column = correctedColumns[cellIndex],
                        cell = cell,
                        lastIndex = correctedColumns.lastIndex
                    )
                }
            }
        }
    }
}

/**
 * The checks run in a fixed order: tags win over everything else, then icon plus text, then icon
 * only, then text only, then an empty spacer. For example, a cell with an icon URL and text "5.2"
 * uses ImageDotTextRow. The same cell with blank text uses ImageDotRow.
 */
@Composable
private fun RecordCell(
    index: Int,
    column: MeasurementColumnWidthUiModel,
    cell: MeasurementRecordCellUiModel,
    lastIndex: Int
) {
    val tags = cell.tags
    // The last column gets a fixed 20dp trailing gap instead of its calculated end padding. Every
    // other column keeps the padding the calculator produced.
    val endPadding =
        if (index == lastIndex) 20.dp else column.endPadding
    // A null norm leaves the colour null, and each row composable then leaves out the coloured
    // dot.
    val normColor = cell.norm?.color

    when {
        tags.isNotEmpty() -> TagColumn(
            width = column.width,
            startPadding = column.startPadding,
            endPadding = endPadding,
            tags = tags
        )

        cell.iconUrl.isNotBlank() && cell.textValue.isNotBlank() -> ImageDotTextRow(
            width = column.width,
            startPadding = column.startPadding,
            endPadding = endPadding,
            iconUrl = cell.iconUrl,
            text = cell.textValue,
            textColor = normColor
        )

        cell.iconUrl.isNotBlank() && cell.textValue.isBlank() -> ImageDotRow(
            width = column.width,
            startPadding = column.startPadding,
            endPadding = endPadding,
            iconUrl = cell.iconUrl,
            dotColor = normColor
        )

        cell.textValue.isNotBlank() -> DotTextRow(
            width = column.width,
            startPadding = column.startPadding,
            endPadding = endPadding,
            text = cell.textValue,
            iconColor = normColor
        )

        else -> {
            // An empty cell still takes up its column width, so the cells after it stay lined up
            // with the other rows.
            Spacer(
                modifier = Modifier
                    .width(column.width)
            )
        }
    }
}

/**
 * Tags are summarised in one of three ways. If some tags have icons and some have names, every tag
 * gets its own icon-and-name line. If no tag has a name, only the first non-blank icon is shown,
 * with no dot. Otherwise the non-blank names are joined with ", ", so tags "rain", "" and "wind"
 * become "rain, wind".
 */
@Composable
private fun TagColumn(
    width: Dp,
    startPadding: Dp,
    endPadding: Dp,
    tags: List<MeasurementRecordCellTagUiModel>
) {
    val hasAnyIcons = tags.any { it.iconUrl.isNotBlank() }
    val hasAnyTexts = tags.any { it.name.isNotBlank() }

    when {
        hasAnyIcons && hasAnyTexts -> {
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // In the mixed case every tag gets a line, including a tag whose own icon or name
                // is blank. Names are capitalised using the current locale.
                tags.forEach { tag ->
                    ImageTextRow(
                        width = width,
                        startPadding = startPadding,
                        endPadding = endPadding,
                        iconUrl = tag.iconUrl,
                        text = tag.name.capitalize(Locale.current)
                    )
                }
            }
        }

        !hasAnyTexts -> {
            ImageDotRow(
                width = width,
                startPadding = startPadding,
                endPadding = endPadding,
                iconUrl = tags.firstOrNull { it.iconUrl.isNotBlank() }?.iconUrl.orEmpty()
            )
        }

        else -> {
            DotTextRow(
                width = width,
                startPadding = startPadding,
                endPadding = endPadding,
                text = tags.filter { it.name.isNotBlank() }.joinToString { it.name }
            )
        }
    }
}

/**
 * Draws an optional norm-coloured dot followed by the cell text. This layout is shared by plain
 * text cells and by name-only tag summaries.
 */
@Composable
private fun DotTextRow(
    width: Dp,
    startPadding: Dp,
    endPadding: Dp,
    text: String,
    iconColor: Color? = null
) {
    Row(
        modifier = Modifier
            .width(width)
            .padding(
                start = startPadding,
                top = 12.dp,
                end = endPadding,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The dot is drawn only when a colour is given. A null colour produces a row with text
        // only.
        iconColor?.let {
            Icon(
                imageVector = dot8_16Icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = iconColor
            )
        }
        // Spaces become non-breaking spaces, so a value such as "12 mg" does not wrap at the
        // space. With overflow set to Visible, long text can draw past the cell instead of being
        // cut off.
        Text(
            text = text.replace(' ', '\u00A0'),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body.copy(lineBreak = DefaultTextStyleFlags),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible
        )
    }
}

/**
 * The order is icon, then optional dot, then text. textColor tints only the dot; the text itself
 * always uses textPrimary.
 */
@Composable
private fun ImageDotTextRow(
    width: Dp,
    startPadding: Dp,
    endPadding: Dp,
    iconUrl: String,
    text: String,
    textColor: Color?
) {
    Row(
        modifier = Modifier
            .width(width)
            .padding(
                start = startPadding,
                top = 12.dp,
                end = endPadding,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The remote icon is loaded asynchronously and drawn at a fixed 20dp. A slow load does not
        // change the row's size.
        AsyncImage(
            contentDescription = null,
            model = iconUrl,
            modifier = Modifier
                .size(20.dp)
        )
        textColor?.let {
            Icon(
                imageVector = dot8_16Icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
        }
        Text(
            text = text.replace(' ', '\u00A0'),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body.copy(lineBreak = DefaultTextStyleFlags),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible
        )
    }
}

/**
 * Draws the icon and, when a colour is given, the norm dot. No text is shown in this layout.
 */
@Composable
private fun ImageDotRow(
    width: Dp,
    startPadding: Dp,
    endPadding: Dp,
    iconUrl: String,
    dotColor: Color? = null
) {
    Row(
        modifier = Modifier
            .width(width)
            .padding(
                start = startPadding,
                top = 12.dp,
                end = endPadding,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            contentDescription = null,
            model = iconUrl,
            modifier = Modifier
                .size(20.dp)
        )
        dotColor?.let {
            Icon(
                imageVector = dot8_16Icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = dotColor
            )
        }
    }
}

/**
 * Unlike the other row layouts, this one adds no vertical padding, because the enclosing tag
 * Column supplies 12dp above and below. The name is limited to one line with an ellipsis rather
 * than overflowing.
 */
@Composable
private fun ImageTextRow(
    width: Dp,
    startPadding: Dp,
    endPadding: Dp,
    iconUrl: String,
    text: String
) {
    Row(
        modifier = Modifier
            .width(width)
            .padding(
                start = startPadding,
                end = endPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            contentDescription = null,
            model = iconUrl,
            modifier = Modifier
                .size(20.dp)
        )
        Text(
            text = text,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
