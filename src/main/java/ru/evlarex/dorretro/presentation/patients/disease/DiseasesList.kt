/*
 * Shows the diseases as a scrolling list of checkable rows whose text can carry bold accent spans.
 * DiseasesList reads state.searchedDiseases and hands that list to three helper classes: one gives
 * each lazy item its key, one its content type, and one its content. The content helper draws each
 * row with DiseaseItem. A press on a row or its checkbox goes back up through onCheckedChange to
 * onDiseaseClick with the disease and its new checked state. Nothing here stores the selection: a
 * row shows model.isSelected, so the caller must put a new state in place for the checkmark to
 * change.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.Checkbox
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers

@Composable
internal fun DiseaseItem(
  model: SelectableDiseaseUiModel,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Shared by the row and the checkbox so both react to the same press
  val interactionSource = remember { MutableInteractionSource() }
  // The whole padded row is one toggleable with the checkbox role, so accessibility services see a
  // single checkbox. A tap anywhere in it calls onCheckedChange with the opposite of isSelected.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .toggleable(
        value = model.isSelected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        role = Role.Checkbox,
        onValueChange = onCheckedChange,
      )
      .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The colour is read here because the buildAnnotatedString block is not composable. The
    // remembered text keeps the colour it had when highlight last changed.
    val boldColor = NpTheme.colors.textAccent
    // The annotated string is rebuilt only when the highlight changes, so recomposing for a
    // selection toggle reuses the text already built.
    val text = remember(model.highlight) {
      buildAnnotatedString {
        val boldSpanStyle = SpanStyle(
          color = boldColor,
          fontWeight = FontWeight.Bold,
        )

        // The highlight text marks its accented parts with "**". It is passed to
        // appendStyledBetweenMarkers together with the bold accent style.
        appendStyledBetweenMarkers(
          text = model.highlight,
          marker = "**",
          spanStyle = boldSpanStyle,
        )
      }
    }

    // With no indication of its own and the row's interaction source, a press on the checkbox
    // shows only the row's ripple, so one press does not draw two ripples.
    Checkbox(
      checked = model.isSelected,
      onCheckedChange = onCheckedChange,
      interactionSource = interactionSource,
      indication = null,
    )

    Text(
      text = text,
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
    )
  }
}

@Composable
internal fun DiseasesList(
  state: DiseasesUiStateImpl,
  diseasesScrollState: LazyListState,
  onDiseaseClick: (disease: SelectableDiseaseUiModel, isSelected: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(all = 0.dp),
) {
  // Items are keyed by disease id, so each row's state follows its disease when the list changes.
  // For example, if [A, B, C] becomes [B, C], B and C keep their state. The ids must be unique,
  // because lazy lists reject duplicate keys.
  LazyColumn(
    modifier = modifier,
    state = diseasesScrollState,
    contentPadding = contentPadding,
    content = {
      // The list shows the search results; before any search they hold every disease.
      val diseases = state.searchedDiseases
      items(
        count = diseases.size,
        key = DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x1(
          key = { _, disease -> disease.id },
          items = diseases,
        ),
        contentType = DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x2(
          items = diseases,
        ),
        itemContent = DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x3(
          items = diseases,
          onSelected = onDiseaseClick,
          allDiseases = diseases,
        ),
      )
    },
  )
}
