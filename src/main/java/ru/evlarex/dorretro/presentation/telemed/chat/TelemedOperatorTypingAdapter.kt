/*
 * Renders typing indicators for chat operators in a RecyclerView by hosting Compose content inside
 * each view holder. The adapter diffs operators with the supplied callback. Each holder sets its
 * ComposeView content once, and binding only writes the operator into a state holder, which makes
 * Compose recompose that row. OperatorTyping draws the avatar beside an animated bubble.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedTypingIndicator
import ru.evlarex.dorretro.R

class TelemedOperatorTypingAdapter(
  callback: DiffUtil.ItemCallback<OperatorInfo.Operator>,
) : ListAdapter<OperatorInfo.Operator, TelemedOperatorTypingAdapter.ViewHolder>(callback) {
  class ViewHolder(
    view: ComposeView,
  ) : RecyclerView.ViewHolder(view) {
    /**
     * Null until the first bind, and while null the row renders nothing. Writing a new operator
     * here recomposes the row instead of rebuilding the view.
     */
    val operatorState = mutableStateOf<OperatorInfo.Operator?>(null)

    init {
      // Set once in init, so a recycled holder keeps its composition and only the state value
      // changes.
      view.setContent {
        NpTheme {
          operatorState.value?.let { OperatorTyping(it) }
        }
      }
    }

    companion object {
      fun create(parent: ViewGroup): ViewHolder = ViewHolder(
        ComposeView(parent.context),
      )
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder = ViewHolder.create(parent)

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    val operator = getItem(position)
    holder.operatorState.value = operator
  }
}

@Composable
fun OperatorTyping(operator: OperatorInfo.Operator) {
  Row(
    modifier = Modifier
      .padding(start = 16.dp, end = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A circular 36dp avatar loaded asynchronously from operator.avatar, with the placeholder
    // drawable shown until the image arrives.
    AsyncImage(
      model = operator.avatar,
      contentDescription = null,
      modifier = Modifier
        .clip(CircleShape)
        .size(36.dp),
      placeholder = painterResource(R.drawable.ic_avatar_placeholder),
    )
    AnimatedTypingIndicator(
      modifier = Modifier
        .size(
          width = 64.dp,
          height = 48.dp,
        )
        .background(
          color = NpTheme.colors.messageBubbleBackground,
          shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
        )
    )
  }
}
