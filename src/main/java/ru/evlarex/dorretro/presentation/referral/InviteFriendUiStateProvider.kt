/*
 * Supplies InviteFriendUiState values for previews, as an empty sequence.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState

public class InviteFriendUiStateProvider : PreviewParameterProvider<InviteFriendUiState> {
  public override val values: Sequence<InviteFriendUiState>
    get() = emptySequence()

  /**
   * count walks values on each read, so it always matches the sequence and is 0 here.
   */
  public override val count: Int
    get() = values.count()
}
