/*
 * Draws the action row of a draft card inside a full-width box: a centred row holding an optional
 * repeat icon and a label, plus an optional end-aligned arrow. The compact flag and the draft's
 * profile state choose the label and decide which icons appear. Each invocation recomputes
 * everything from the constructor values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.R as UikitR

internal class DraftCardDraftCardClosure1x6(
  private val isCompact: Boolean,
  private val draft: ChatDraftUiModel,
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    val draft = draft
    val profile = draft.symptomatorProfileId
    val profileIsFinished = draft.profileIsFinished
    val compact = this@DraftCardDraftCardClosure1x6.isCompact

    // The arrow shows only outside compact mode when the profile is finished or absent; for
    // example, compact=false with profile=null gives true, and any compact card gives false.
    val showProfileEditAction =
      !compact && (profileIsFinished || profile == null)

    Box(
      modifier = Modifier.fillMaxWidth(),
    ) {
      Row(
        // Leaves room for the arrow icon on the end side when it is shown
        modifier = Modifier
          .padding(horizontal = 24.dp.takeIf { showProfileEditAction } ?: 0.dp)
          .align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
          if (!compact) {
            // The repeat icon is drawn for every non-compact card, whatever the profile state.
            Icon(
              painter = painterResource(id = UikitR.drawable.repeat),
              modifier = Modifier
                .testTag("ConversationHistoryChatIcon")
                .align(Alignment.CenterVertically)
                .size(24.dp),
              contentDescription = null,
            )
          }

          val connectText = when {
            // Compact mode takes priority over all other state and always shows the connect label.
            compact -> {
              stringResource(id = R.string.telemed_draft_card_connect_action)
            }
            // An emergency draft gets the edit label even with a set, unfinished profile, but its
            // arrow stays hidden because showProfileEditAction ignores isEmergency.
            profileIsFinished || profile == null || draft.isEmergency -> {
              stringResource(id = R.string.telemed_draft_card_edit_action)
            }
            else -> {
              // Reached only for a non-emergency draft whose profile is set but unfinished.
              stringResource(id = R.string.telemed_draft_card_complete_symptomator_action)
            }
          }

          Text(
            text = connectText,
            modifier = Modifier
              .testTag("StartChatText"),
            textAlign = TextAlign.Center,
          )
        },
      )

      // Drawn after the Row so it sits at the box's end, inside the 24.dp horizontal padding the
      // row reserves.
      if (showProfileEditAction) {
        Icon(
          painter = painterResource(id = UikitR.drawable.arrow_right),
          modifier = Modifier
            .testTag("ArrowIcon")
            .align(Alignment.CenterEnd),
          contentDescription = null,
        )
      }
    }
  }
}
