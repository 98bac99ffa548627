/*
 * Renders one section of a conclusion screen in Compose: an icon with an HTML title, a Markdown
 * description, a list of services, a "how to make an appointment" link, an optional button and an
 * optional divider. Each part appears only when its data is present. ConclusionSection picks
 * GridServices or VerticalServices from the section's serviceLayoutType. Both wrap every service
 * in key(id) and treat it as selected when its source is non-null. Only selected cards accept
 * clicks, and in the grid they also get elevation and an arrow icon. Clicks are passed up through
 * callbacks, and ConclusionServicePrice draws the price chip both layouts share.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import coil3.compose.AsyncImage
import io.noties.markwon.Markwon
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceLayoutType
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.surfaceBackground
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.model.asComposableString

/**
 * Lays out the section from top to bottom. Title, description and how-to text are resolved with
 * asComposableString and skipped when blank, so a section holding only services shows no empty
 * rows. The 24dp spacer near the end is always added, even when every optional part is hidden, and
 * it sits above the divider that showDivider controls.
 */
@Composable
internal fun ConclusionSection(
    model: NewConclusionUiModel.Section,
    markwon: Markwon,
    onServiceClick: (ConclusionServiceUiModel) -> Unit,
    onHowToMakeAppointmentClick: () -> Unit,
    onButtonClick: (NewConclusionUiModel.Section) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        val title = model.title.asComposableString()
        // The icon lives inside this Row, so a blank title hides the icon as well.
        if (title.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .testTag("Title")
            ) {
                Image(
                    painter = painterResource(id = model.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("TitleImage")
                )
                // The factory is remembered per model. AndroidView runs its factory only once,
                // when the view is created, so later title changes are applied by the update
                // step.
                val factory = remember(model) {
                    { context: Context ->
                        TextView(context).apply {
                            // The resolved title is rendered as compact HTML.
                            text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        }
                    }
                }
                // The update lambda runs on the first composition and again whenever the title it
                // reads changes. The factory and the update therefore set the same HTML text, and
                // the view never keeps a stale title.
                AndroidView(
                    factory = factory,
                    update = { view ->
                        view.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    },
                    modifier = Modifier
                        .testTag("TitleText")
                )
            }
        }

        // The Markwon instance comes from the caller, so every section shares one configured
        // renderer.
        val description = model.description.asComposableString()
        if (description.isNotBlank()) {
            MarkdownText(
                text = description,
                markwon = markwon,
                modifier = Modifier
                    .testTag("Description")
                    .padding(top = 12.dp),
            )
        }

        // With an empty list neither layout is composed, and the 24dp top padding that both
        // layouts add is skipped too.
        if (model.services.isNotEmpty()) {
            // The when is used as a statement, so a new layout type added later would render no
            // services until a branch is added here.
            when (model.serviceLayoutType) {
                ConclusionServiceLayoutType.Grid -> {
                    GridServices(
                        section = model,
                        onServiceClick = onServiceClick,
                        modifier = Modifier
                            .padding(top = 24.dp)
                    )
                }

                ConclusionServiceLayoutType.VerticalLinear -> {
                    VerticalServices(
                        section = model,
                        onServiceClick = onServiceClick,
                        modifier = Modifier
                            .padding(top = 24.dp)
                    )
                }
            }
        }

        val howToMakeAppointment = model
            .howToMakeAppointment
            .asComposableString()
        if (howToMakeAppointment.isNotBlank()) {
            // Modifier order matters here. The 16dp top padding comes before clip and clickable,
            // so that gap is not tappable. The 12dp clip bounds the ripple, and the inner 4dp
            // padding enlarges the touch area around the icon and text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .testTag("HowToMakeAppointment")
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onHowToMakeAppointmentClick)
                    .padding(4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.m_info),
                    contentDescription = null,
                    tint = NpTheme.colors.statusInfo,
                    modifier = Modifier
                        .testTag("HowToMakeAppointmentIcon")
                )
                // weight(1f) gives the text all the width left after the icon and the 7dp gap, so
                // long text wraps instead of pushing the icon off screen.
                Text(
                    text = howToMakeAppointment,
                    modifier = Modifier
                        .testTag("HowToMakeAppointmentText")
                        .weight(1f),
                    style = NpTheme.typography.bodySRegular,
                    color = NpTheme.colors.textPrimary
                )
            }
        }

        // Only the presence of the button is checked here. The click reports the whole section,
        // not the button, to onButtonClick.
        if (model.button != null) {
            NpButton(
                onClick = { onButtonClick(model) },
                modifier = Modifier
                    .padding(top = 12.dp),
                colors = NpButtonDefaults.colors(
                    containerColor = NpTheme.colors.backgroundSecondary
                ),
                content = ConclusionSectionConclusionSectionClosure1x4(model)
            )
        }
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        if (model.showDivider) {
            HorizontalDivider(
                color = NpTheme.colors.borderSecondary
            )
        }
    }
}

/**
 * Formats price into the grid price string resource as an Int argument. The chip keeps to one line
 * and ends with an ellipsis when the width is too small.
 */
@Composable
private fun ConclusionServicePrice(price: Int, modifier: Modifier) {
    Text(
        text = stringResource(R.string.conclusion_section_grid_service_price_value, price),
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(NpTheme.colors.surfacePrimary)
            .padding(horizontal = 10.dp, vertical = 3.dp),
        style = NpTheme.typography.buttonMBold,
        color = NpTheme.colors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * A fixed-height 104dp card. Its parts are layered inside a Box: selectable content from
 * ConclusionSectionGridServiceCardClosure1x1, an image at the top end, the price at the bottom
 * start and, when selected, arrows at the bottom end.
 */
@Composable
private fun GridServiceCard(
    model: ConclusionServiceUiModel,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier
) {
    // selected changes the container colour and raises elevation from 0 to 8dp, while the 1dp
    // border stays the same. When selected is false, clickable is disabled, so taps do nothing.
    Box(
        modifier = modifier
            .height(104.dp)
            .surfaceBackground(
                shape = RoundedCornerShape(20.dp),
                containerColor = if (selected) NpTheme.colors.surfaceSecondary else NpTheme.colors.backgroundPrimary,
                elevation = if (selected) 8.dp else 0.dp,
                border = BorderStroke(width = 1.dp, color = NpTheme.colors.borderSecondary)
            )
            .clickable(enabled = selected, onClick = onClick)
    ) {
        SelectionContainer(content = ConclusionSectionGridServiceCardClosure1x1(model))
        // The remote image is tinted with backgroundSecondary whether or not the placeholder is
        // showing.
        AsyncImage(
            model = model.imageUrl,
            placeholder = previewPainterResource(id = R.drawable.components_placeholder_image),
            colorFilter = ColorFilter.tint(color = NpTheme.colors.backgroundSecondary),
            contentDescription = null,
            modifier = Modifier
                .testTag("GridServiceCardImage")
                .padding(start = 16.dp, top = 12.dp, end = 12.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
        )
        // No price means no chip, which leaves the bottom start of the card empty.
        if (model.price != null) {
            ConclusionServicePrice(
                modifier = Modifier
                    .testTag("GridServiceCardPrice")
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    .align(Alignment.BottomStart),
                price = model.price
            )
        }
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.m_arrows),
                contentDescription = null,
                tint = NpTheme.colors.brandPrimary,
                modifier = Modifier
                    .testTag("GridServiceCardArrowsIcon")
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Arranges the services two per row, with 16dp between rows and 8dp between the two cards in a
 * row.
 */
@Composable
private fun GridServices(
    section: NewConclusionUiModel.Section,
    onServiceClick: (ConclusionServiceUiModel) -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
    ) {
        // The pairs are remembered per section, so they are only rebuilt when the section changes.
        // For example, five services become rows of 2, 2 and 1, tagged GridServiceRow-0 to
        // GridServiceRow-2.
        remember(section) { section.services.chunked(2) }
            .forEachIndexed { index, rowItems ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .testTag("GridServiceRow-$index")
                ) {
                    rowItems.forEachIndexed { cardIndex, item ->
                        key(item.id) {
                            // The fraction works out as follows. For cardIndex 0 it is 1/(2-0) =
                            // 0.5, so the card takes half the row. For cardIndex 1 it is 1/(2-1) =
                            // 1, which fills whatever width is left after the first card and the
                            // 8dp gap. A lone card in the last row still takes only half.
                            GridServiceCard(
                                model = item,
                                onClick = { onServiceClick(item) },
                                selected = item.source != null,
                                // first card takes half of the row, the second one the remaining width
                                modifier = Modifier
                                    .testTag("GridServiceCard-$cardIndex")
                                    .fillMaxWidth(fraction = 1f / (2 - cardIndex))
                            )
                        }
                    }
                }
            }
    }
}

/**
 * The whole row is clipped to a 20dp shape before clickable, so the ripple follows the rounded
 * corners. As in the grid, only selected cards react to taps.
 */
@Composable
private fun VerticalServiceCard(
    model: ConclusionServiceUiModel,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable(enabled = selected, onClick = onClick)
    ) {
        AsyncImage(
            model = model.imageUrl,
            placeholder = previewPainterResource(id = R.drawable.img_conclusion_placeholder),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .testTag("VerticalServiceCardImage")
                .size(64.dp)
                .clip(RoundedCornerShape(20.dp))
        )
        // The name takes the width left between the 64dp image and the price chip and shows at
        // most three lines. It has no overflow setting, so longer names are cut off.
        Text(
            text = model.name,
            style = NpTheme.typography.bodyMMedium,
            color = NpTheme.colors.textPrimary,
            maxLines = 3,
            modifier = Modifier
                .testTag("VerticalServiceCardText")
                .padding(horizontal = 16.dp)
                .weight(1f)
        )
        if (model.price != null) {
            ConclusionServicePrice(
                modifier = Modifier
                    .testTag("VerticalServiceCardPrice")
                    .padding(end = 12.dp),
                price = model.price
            )
        }
    }
}

/**
 * Stacks every service in a single column with 16dp spacing. This layout has no visual selected
 * state, only the click enabling.
 */
@Composable
private fun VerticalServices(
    section: NewConclusionUiModel.Section,
    onServiceClick: (ConclusionServiceUiModel) -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
    ) {
        section.services.forEachIndexed { index, serviceModel ->
            key(serviceModel.id) {
                // key(id) keeps each card's composition tied to its service when the list is
                // reordered. The test tag uses the list position instead, so tags shift when items
                // move.
                VerticalServiceCard(
                    model = serviceModel,
                    onClick = { onServiceClick(serviceModel) },
                    selected = serviceModel.source != null,
                    modifier = Modifier
                        .testTag("VerticalServiceCard-$index")
                )
            }
        }
    }
}
