/*
 * Turns each answered field of a saved record into static text. Every composable reads its field's
 * state object, derives one display string and hands it, with an optional caption, to
 * ReadOnlyAnswer, which lays out the caption above the answer. Fields that store ids, switch
 * positions or levels are mapped back to their labels through the lists their state carries. A
 * value with no matching label shows as an empty string rather than failing.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

// Read-only rows of a saved record: each shows the question's caption and the saved answer.

@Composable
internal fun CategoryTitle(name: String, modifier: Modifier = Modifier) {
    Text(
        text = name,
        modifier = modifier,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title,
    )
}

@Composable
internal fun DoubleEntity(state: DiaryFormDoubleEntityStateImpl, modifier: Modifier = Modifier) {
    // The two inputs split the row evenly through equal weights, with 12 dp between them, and each
    // keeps its own caption.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        InputEntity(state.firstEntity, Modifier.weight(1f))
        InputEntity(state.secondEntity, Modifier.weight(1f))
    }
}

@Composable
internal fun InputEntity(state: DiaryFormSingleEntityInputStateImpl, modifier: Modifier = Modifier) {
    ReadOnlyAnswer(caption = state.placeholder, answer = state.inputValue, modifier = modifier)
}

@Composable
internal fun TextComment(state: DiaryFormSingleEntityTextCommentStateImpl, modifier: Modifier = Modifier) {
    ReadOnlyAnswer(caption = state.hint, answer = state.text, modifier = modifier)
}

@Composable
internal fun Tags(state: DiaryFormSingleEntityTagsStateImpl, modifier: Modifier = Modifier) {
    // The chosen tags by name, in the form's order.
    val answer = state.tags.filter { state.chosenTags.contains(it.id.toString()) }.joinToString(", ") { it.name }
    // Chosen tags are matched by the id's string form, so chosenTags must hold ids as strings.
    // With nothing chosen the answer is an empty line, and the blank caption makes ReadOnlyAnswer
    // show only the names.
    ReadOnlyAnswer(caption = "", answer = answer, modifier = modifier)
}

@Composable
internal fun Toggle(state: DiaryFormSingleEntityToggleStateImpl, modifier: Modifier = Modifier) {
    // The answer is the switch's own label for its saved position.
    val states = (state.entity.meta as? DiaryFormEntityMetaUiModel.SwitchMeta)?.states
    // A meta that is not a SwitchMeta, or has no states, leaves the answer empty instead of
    // failing. When checked is true the on label is used, otherwise the off label.
    val answer = states?.let { if (state.checked) it.on else it.off }.orEmpty()
    ReadOnlyAnswer(caption = state.title, answer = answer, modifier = modifier)
}

@Composable
internal fun Temperature(state: DiaryFormSingleEntityTemperatureStateImpl, modifier: Modifier = Modifier) {
    // One decimal in the device locale, so 36.64 shows as "36.6 °C", or as "36,6 °C" where the
    // comma is the decimal separator.
    ReadOnlyAnswer(
        caption = "",
        answer = String.format(Locale.getDefault(), "%.1f °C", state.temperature),
        modifier = modifier,
    )
}

@Composable
internal fun PainScale(state: DiaryFormSingleEntityPainScaleStateImpl, modifier: Modifier = Modifier) {
    val selected = state.selectedLevelState.value
    // The first pair whose level equals the selected one gives the label. With no match, for
    // example when nothing is selected, the answer is empty.
    val answer = state.levelPairs.firstOrNull { it.first == selected }?.second.orEmpty()
    ReadOnlyAnswer(caption = state.title, answer = answer, modifier = modifier)
}

@Composable
internal fun ColorScale(state: DiaryFormSingleEntityColorScaleStateImpl, modifier: Modifier = Modifier) {
    val selected = state.selectedValueState.value
    // This is the same lookup as PainScale, keyed by the selected value instead of the level.
    val answer = state.levelPairs.firstOrNull { it.first == selected }?.second.orEmpty()
    ReadOnlyAnswer(caption = state.title, answer = answer, modifier = modifier)
}

@Composable
internal fun FilesUpload(state: DiaryFormSingleEntityFilesUploadStateImpl, modifier: Modifier = Modifier) {
    // Only the number of attached files is shown, passed as the format argument of the string
    // resource; the files themselves are not listed.
    ReadOnlyAnswer(
        caption = "",
        answer = stringResource(R.string.np_diaries_read_only_files, state.files.size),
        modifier = modifier,
    )
}

/** A caption (left out when blank) above the saved answer. */
@Composable
private fun ReadOnlyAnswer(caption: String, answer: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A blank caption drops the caption Text entirely, so no empty 4 dp gap is left above the
        // answer.
        if (caption.isNotBlank()) {
            Text(text = caption, color = NpTheme.colors.textSecondary, style = NpTheme.typography.caption)
        }
        Text(text = answer, color = NpTheme.colors.textPrimary, style = NpTheme.typography.body)
    }
}
