/*
 * Renders a lazy list made of one header with a title and an optional description, followed by one
 * rounded, clickable chip for each category. categoriesList builds the LazyColumn: titleSection is
 * always item 0, and categoryItem is emitted for each category, keyed by the category's id. Each
 * row reads the categoryInProgressId provider. While that id is non-null, every row is disabled
 * and the row with the matching id swaps its label for a spinner. UI tests can reach the rows
 * through the test tags and through a custom semantics property that holds each row's title.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesTestTags.Companion.CategoriesListTestTag
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesTestTags.Companion.ImageCategoryTestTag
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesTestTags.Companion.TextCategoryNameTestTag
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesTestTags.Companion.TextSubtitleTestTag
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesTestTags.Companion.TextTitleTestTag
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.core.ui.compose.preview.previewPainter

/**
 * Custom semantics key under which every category row publishes its title; categoryItem sets it on
 * the row's outer Box.
 */
val textNavigatorCategoryTitleKey: SemanticsPropertyKey<String> =
    SemanticsPropertyKey("TextNavigatorCategoryTitle")

/**
 * Delegated property, so a semantics block can write textNavigatorCategoryTitle = title; reads and
 * writes go through textNavigatorCategoryTitleKey.
 */
var SemanticsPropertyReceiver.textNavigatorCategoryTitle by textNavigatorCategoryTitleKey

/**
 * Default content padding for categoriesList: 16dp on the left, right and bottom, and 24dp above
 * the header.
 */
internal val categoriesPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)

/**
 * Draws one category chip. A click passes the model to onCategoryClick only while enabled is true.
 * When isSelected is true, the label is kept in the layout at alpha 0 and a 24dp spinner is
 * centred over it, so the chip keeps its width while loading.
 */
@Composable
internal fun categoryItem(
    model: NavigatorCategoryUiModel,
    isSelected: Boolean,
    enabled: Boolean,
    onCategoryClick: (NavigatorCategoryUiModel) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier, which carries the list position, and the title semantics stay on this
    // outer Box; the inner Row starts from a fresh Modifier.
    Box(
        modifier = modifier.semantics { textNavigatorCategoryTitle = model.title },
    ) {
        // Clipping comes before background and clickable, so both the fill and the click ripple
        // follow the 16dp corners. Padding comes after clickable, so the whole padded area
        // responds to taps.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(NpTheme.colors.backgroundSecondary)
                .clickable(enabled = enabled) { onCategoryClick(model) }
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 24dp icon is drawn only for a non-null, non-blank imageUrl; a null, empty or
            // whitespace URL gives a text-only chip with no empty icon slot.
            if (!model.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = model.imageUrl,
                    placeholder = previewPainter(id = R.drawable.n_vabrace),
                    contentDescription = null,
                    modifier = Modifier.testTag(ImageCategoryTestTag).size(24.dp),
                )
            }

            Box {
                AccurateWidthText(
                    text = model.title,
                    textAppearance = R.style.TextAppearance_Dorretro_Chip,
                    color = NpTheme.colors.iconSecondary,
                    modifier = Modifier
                        .testTag(TextCategoryNameTestTag)
                        .alpha(if (isSelected) 0f else 1f),
                )

                if (isSelected) {
                    NpCircularProgressIndicator(
                        modifier = Modifier.size(24.dp).align(Alignment.Center),
                        color = NpTheme.colors.iconSecondary,
                    )
                }
            }
        }
    }
}

/**
 * categoryInProgressId is invoked twice inside each row's content. With null, all rows are
 * enabled; with 5, every row is disabled and only the row whose id is 5 shows the spinner.
 */
@Composable
fun categoriesList(
    title: String,
    description: String,
    categories: List<NavigatorCategoryUiModel>,
    onCategoryClick: (NavigatorCategoryUiModel) -> Unit,
    categoryInProgressId: () -> Int?,
    modifier: Modifier,
    contentPadding: PaddingValues = categoriesPadding,
) {
    LazyColumn(
        modifier = modifier
            .testTag(CategoriesListTestTag),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header is emitted even when categories is empty. Its own contentType keeps it out of
        // the reuse pool of the category rows.
        item(contentType = NavigatorContentType.Title) {
            titleSection(
                title = title,
                description = description,
            )
        }
        // Category ids act as LazyColumn keys, so they must be unique within categories, because
        // the list rejects duplicate keys.
        itemsIndexed(
            items = categories,
            key = { _, category -> category.id },
            contentType = { _, _ -> NavigatorContentType.Category }
        ) { index, category ->
            categoryItem(
                model = category,
                enabled = categoryInProgressId() == null,
                isSelected = categoryInProgressId() == category.id,
                onCategoryClick = onCategoryClick,
                modifier = Modifier.testLazyListItemPosition(index + 1),
            )
        }
    }
}

/**
 * Always shows the title. The description appears, with a 16dp top gap, only when it is not blank,
 * and a 24dp spacer always closes the section, on top of the list's 8dp item spacing.
 */
@Composable
internal fun titleSection(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {

        Text(
            text = title,
            modifier = Modifier.testTag(TextTitleTestTag),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h,
        )
        if (description.isNotBlank()) {
            Text(
                modifier = Modifier.testTag(TextSubtitleTestTag).padding(top = 16.dp),
                text = description,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body,
            )

        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
