/*
 * Renders the profile of a symptomator conversation. ConversationSymptomatorProfileScreen reads
 * the view model's current UiState and passes it to ConversationSymptomatorScaffold, along with
 * the view model's retry handler and the caller's back handler. The scaffold builds its top bar
 * and body from closure objects that capture that state. ConversationSymptomatorProfileContent
 * turns a loaded profile model into a lazy list. Every section composable ends with a spacer of
 * sectionSpacing, and the title and other-symptoms sections also begin with a divider, so gaps
 * between sections stay even.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.ConversationSymptomatorQuestionUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Vertical gap that every section composable below adds after its content, and after its divider
 * where it has one.
 */
internal val sectionSpacing = 28.dp
internal val backgroundShape = RoundedCornerShape(16.dp)
internal val contentPadding = PaddingValues(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)

@Composable
public fun ConversationSymptomatorProfileScreen(viewModel: ConversationSymptomatorProfileViewModel, onBackClick: () -> Unit) {
   // The value is read during composition, so the screen shows whichever state is current when it
   // composes.
   val state: UiState<SymptomatorProfileDetailUiModel> = viewModel.uiState.value
   ConversationSymptomatorScaffold(
      state = state,
      onRetry = viewModel::onRetryClick,
      onBackClick = onBackClick,
   )
}

@Composable
internal fun ConversationSymptomatorScaffold(state: UiState<SymptomatorProfileDetailUiModel>, onRetry: () -> Unit, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
   // The body closure receives the padding that NpScaffold supplies, together with the state and
   // the retry callback, so the body can offset its content from the scaffold's bars.
   NpScaffold(
      modifier = modifier,
      topBar = { ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure(state, onBackClick)() },
      content = { padding -> ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure2(state, onRetry)(padding) },
   )
}

@Composable
public fun ConversationSymptomatorProfileContent(model: SymptomatorProfileDetailUiModel, modifier: Modifier = Modifier, contentPadding: PaddingValues) {
   // Because remember is keyed on model, the list content lambda is built again only when a model
   // that is not equal to the previous one arrives.
   val content = remember(model) { MultiActionLambda(9, model) }
   LazyColumn(
      modifier = modifier.fillMaxSize(),
      contentPadding = contentPadding,
      content = { content(this) },
   )
}

@Composable
internal fun NavigatorTitle(header: SymptomatorDetailUiModel.Header, modifier: Modifier = Modifier) {
   Column(modifier = modifier) {
      // A null firstNavigator, a null title or a blank title all lead to an empty or blank string,
      // so this Text is skipped.
      val category = header.firstNavigator?.title ?: ""
      if (category.isNotBlank()) {
         Text(
            text = category,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
         )
      }
      val subcategory = header.navigator?.title ?: ""
      if (subcategory.isNotBlank()) {
         // The 16dp top padding is applied even when the category above was skipped, so a lone
         // subcategory still starts 16dp down.
         Text(
            text = subcategory,
            modifier = Modifier.padding(top = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
         )
      }
      // This spacer is added even when both texts are skipped, which leaves an empty gap of
      // sectionSpacing.
      Spacer(modifier = Modifier.height(sectionSpacing))
   }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SymptomatorProfileOtherSymptoms(symptoms: List<String>, type: SymptomatorType, modifier: Modifier = Modifier) {
   Column(modifier = modifier) {
      HorizontalDivider(color = NpTheme.colors.divider)
      Spacer(modifier = Modifier.height(sectionSpacing))
      // Title string resource depends on the symptomator type
      val titleRes = when (type) {
         SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> R.string.symptomator_profile_title_symptoms
         SymptomatorType.ANALYSIS -> R.string.symptomator_profile_title_analysis
      }
      Text(
         text = stringResource(titleRes),
         color = NpTheme.colors.textTertiary,
         style = NpTheme.typography.caption,
      )
      Spacer(modifier = Modifier.height(24.dp))
      // The chips wrap onto new lines, with 8dp gaps both between chips and between rows.
      FlowRow(
         horizontalArrangement = Arrangement.spacedBy(8.dp),
         verticalArrangement = Arrangement.spacedBy(8.dp),
         content = { ConversationSymptomatorProfileScreenSymptomatorProfileOtherSymptomsClosure1x1(symptoms, Modifier)(this) },
      )
      Spacer(modifier = Modifier.height(sectionSpacing))
   }
}

@Composable
internal fun SymptomatorProfileQuestionWithAnswer(model: ConversationSymptomatorQuestionUiModel, modifier: Modifier = Modifier) {
   Column(modifier = modifier) {
      Text(
         text = model.name,
         color = NpTheme.colors.textTertiary,
         style = NpTheme.typography.caption,
      )
      Spacer(modifier = Modifier.height(4.dp))
      val emptyAnswer = stringResource(R.string.symptomator_profile_no_answer)
      // An empty or whitespace-only answer, for example "  ", is replaced by the no-answer
      // placeholder; both cases use the same tertiary colour.
      Text(
         text = if (model.answer.isNotBlank()) model.answer else emptyAnswer,
         color = NpTheme.colors.textTertiary,
         style = NpTheme.typography.body,
      )
      Spacer(modifier = Modifier.height(sectionSpacing))
   }
}

@Composable
internal fun SymptomatorProfileTitle(existing: SymptomatorSuggestUiModel.Existing?, modifier: Modifier = Modifier) {
   Column(modifier = modifier) {
      HorizontalDivider(color = NpTheme.colors.divider)
      Spacer(modifier = Modifier.height(sectionSpacing))
      // If existing is null or its name is blank, the placeholder is shown on a secondary
      // background in tertiary text. A non-blank name gets accent background and accent text
      // instead.
      val name = existing?.name ?: ""
      val isEmpty = name.isBlank()
      val placeholder = stringResource(R.string.symptomator_profile_no_name)
      val text = if (isEmpty) placeholder else name
      val style = NpTheme.typography.subtitle
      val textColor = if (isEmpty) NpTheme.colors.textTertiary else NpTheme.colors.textAccent
      val backgroundColor = if (isEmpty) NpTheme.colors.backgroundSecondary else NpTheme.colors.backgroundAccent
      Text(
         text = text,
         modifier = Modifier
            .background(backgroundColor, backgroundShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
         color = textColor,
         style = style,
      )
      Spacer(modifier = Modifier.height(sectionSpacing))
   }
}
