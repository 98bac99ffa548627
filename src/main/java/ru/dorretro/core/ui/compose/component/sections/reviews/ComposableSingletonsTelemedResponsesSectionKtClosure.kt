/*
 * Renders TelemedResponsesSection from a state built from fake responses and a listener that does
 * nothing. It also passes placeholderLambda, whose content emits nothing, as the second argument.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsTelemedResponsesSectionKtClosure : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    // remember keeps one state instance across recompositions, so the fake responses are built
    // only once while this stays in composition.
    val uiState = remember {
      TelemedResponsesUiStateImpl(
        // Preview state ignores all listener events
        object : ResponsesSectionListener {
          override fun onCloseClick() {}

          override fun onResponseClick(responseId: Int?) {}
        },
        FakeTelemedPromoSectionsDataProvider.createResponses()
      )
    }
    TelemedResponsesSection(uiState, placeholderLambda)
  }
 }
