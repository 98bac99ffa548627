/*
 * Composable preview body that reads a sample draft block from FakeDraftsDataProvider and asks the
 * same provider to create a draft from a null argument.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

internal class DraftCardPreviewDraftCardClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val block: BlockUiModel = FakeDraftsDataProvider.fakeChatFreeDraft
    FakeDraftsDataProvider.createDraft(null)
    throw NullPointerException()
  }
}
