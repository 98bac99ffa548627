/*
 * Draws the navigator screen inside NpTheme, using UI state that the view model exposes and that
 * is collected with lifecycle awareness. Callbacks passed to the screen are bound to the fragment
 * or the view model. A category tap stores the category data on the view model and logs an
 * analytics event whose fields depend on how deep the category sits. It then saves a draft and
 * opens the patient selection sheet from that save's callback.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.evlarex.domain.analytics.models.events.SubscriptionChatNavigatorAnalytics
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryData
import ru.dorretro.core.compose.theme.NpTheme

internal class NavigatorThemeContent(
  private val fragment: NavigatorFragment,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NpTheme(false) {
      val uiState by fragment.viewModel.uiState.collectAsStateWithLifecycle()
      // These references are remembered per fragment, so the same function instances are passed on
      // each recomposition rather than new ones.
      val onFirstAction = remember(fragment) { fragment::onFirstAction }
      val onSecondAction = remember(fragment) { fragment::onSecondAction }
      val onBackClick = remember(fragment) { fragment::onBackClick }
      val viewModel = fragment.viewModel
      val onRefresh = remember(viewModel) { viewModel::refresh }

      val onCategoryClicked =
        remember<(NavigatorCategoryUiModel) -> Unit>(fragment) {
          { categoryUiModel: NavigatorCategoryUiModel ->
            val categoryData = categoryUiModel.toNavigatorCategoryData()
            viewModel.categoryData = categoryData
            val parentInfo = viewModel.parentInfo
            // Глубина выбранной категории: 1 — корень, 2 — подраздел, 3 — вложенный подраздел
            val level =
              when {
                parentInfo == null -> 1
                parentInfo.grandparent != null -> 3
                else -> 2
              }
            val title = categoryData.title
            val analytics =
              when (level) {
                // At level 1 only the tapped title is sent, as the section.
                1 ->
                  SubscriptionChatNavigatorAnalytics(
                    mapOf(
                      "eventaction" to "main_screen_click",
                      "eventlabel" to "first_level",
                      "navigator_section" to title,
                    ),
                  )
                // Level 2 is chosen only when parentInfo is non-null, so the parent's title
                // becomes the section and the tapped title the subsection.
                2 ->
                  SubscriptionChatNavigatorAnalytics(
                    mapOf(
                      "eventaction" to "second_screen_click",
                      "eventlabel" to "second_level",
                      "navigator_section" to parentInfo?.parentCategoryTitle,
                      "navigator_subsection" to title,
                    ),
                  )
                // At level 3 the section title comes from the grandparent and the subsection from
                // the parent. The tapped title becomes the subsubsection.
                3 ->
                  SubscriptionChatNavigatorAnalytics(
                    mapOf(
                      "eventaction" to "third_screen_click",
                      "eventlabel" to "third_level",
                      "navigator_section" to parentInfo?.grandparent?.parentCategoryTitle,
                      "navigator_subsection" to parentInfo?.parentCategoryTitle,
                      "navigator_subsubsection" to title,
                    ),
                  )
                else -> null
              }
            // Logging happens before the draft is saved, so the event is recorded whatever the
            // save does.
            analytics?.let { viewModel.analyticsLogger.log(it) }

            // The sheet is opened only from the callback passed to saveDraft, so it appears only
            // if saveDraft invokes that callback.
            viewModel.saveDraft(categoryUiModel.id, null) { fragment.showSelectPatientSheet(categoryData) }
          }
        }

      NavigatorScreen(
        uiState = uiState,
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction,
        onBackClick = onBackClick,
        onRefresh = onRefresh,
        onCategoryClicked = onCategoryClicked,
      )
    }
  }
}
