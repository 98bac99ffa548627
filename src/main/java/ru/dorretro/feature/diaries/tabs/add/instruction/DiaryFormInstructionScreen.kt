/*
 * Shows an instruction page: a top bar with the instruction's title text and a back button, then a
 * scrolling list of blocks, each with an optional heading, markdown body and tappable images. The
 * screen gets its view model through Koin and turns image and back taps into navigation params.
 * The scaffold passes its inner padding to the content. The content builds one Markwon instance
 * and shares it with every block.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.noties.markwon.Markwon

import org.koin.compose.viewmodel.koinViewModel

import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Composable
fun DiaryFormInstructionScreen(onNavigationEvent: (DiariesNavParams) -> Unit) {
    // Resolved through Koin. The instruction model is read straight off the view model's property
    // and handed down unchanged.
    val viewModel = koinViewModel<DiaryFormInstructionViewModel>()
    DiaryFormInstructionScaffold(
        model = viewModel.instruction.instruction,
        onImageClick = { imageUrl -> onNavigationEvent(DiariesNavParams.ToDestination(DiariesDestination.FullScreenImage(imageUrl))) },
        onBackClick = { onNavigationEvent(DiariesNavParams.Back) },
    )
}

@Composable
fun DiaryFormInstructionScaffold(
    model: DiaryFormInstructionUiModel,
    onImageClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = model.text) },
                navigationIcon = { NpTopAppBarDefaults.BackButton(onBackClick = onBackClick) },
            )
        },
    ) { paddingValues ->
        DiaryFormInstructionContent(model, onImageClick, paddingValues)
    }
}

@Composable
fun DiaryFormInstructionContent(
    model: DiaryFormInstructionUiModel,
    onImageClick: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    // Remembered once for the whole list with muted colors, then passed to every block so items
    // don't build their own renderer.
    val markwon = rememberMarkwon(MarkwonFactory.MarkwonColors.MUTED)
    LazyColumn(
        contentPadding = paddingValues + PaddingValues(16.dp),
        content = {
            itemsIndexed(
                items = model.blocks,
                key = { index, _ -> index },
                contentType = { _, _ -> "block" },
            ) { index, block ->
                Column {
                    DiaryFormInstructionBlock(markwon, block, onImageClick)
                    // Dividers go only between blocks. With three blocks, indices 0 and 1 get one
                    // and index 2 does not.
                    if (index != model.blocks.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 32.dp),
                            color = NpTheme.colors.divider,
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun DiaryFormInstructionBlock(
    markwon: Markwon,
    model: DiaryFormInstructionBlockUiModel,
    onImageClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 8dp only between children that are actually emitted, so skipped parts leave no
    // gap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Empty or whitespace-only titles are skipped, and the same check guards the text and each
        // image URL below.
        if (!model.title.isBlank()) {
            Text(
                text = model.title,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.h3,
            )
        }
        if (!model.text.isBlank()) {
            MarkdownText(
                text = model.text,
                markwon = markwon,
                color = NpTheme.colors.textPrimary,
                linkStyleId = R.style.Org_Noties_LinkPrimary,
            )
        }
        // Each non-blank URL becomes its own image. ContentScale.Fit keeps the whole picture
        // visible, and a tap reports that exact URL to onImageClick.
        for (imageUrl in model.imageUrls) {
            if (!imageUrl.isBlank()) {
                AsyncImage(
                    model = imageUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onImageClick(imageUrl) },
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
