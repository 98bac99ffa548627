package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.compose.theme.NpTheme

class TelemedOperatorTypingAdapter(
  callback: DiffUtil.ItemCallback<OperatorInfo.Operator>,
) : ListAdapter<OperatorInfo.Operator, TelemedOperatorTypingAdapter.ViewHolder>(callback) {
  class ViewHolder(
    view: ComposeView,
  ) : RecyclerView.ViewHolder(view) {
    val operatorState = mutableStateOf<OperatorInfo.Operator?>(null)

    init {
      // Content is set once per holder; rebinding only swaps operatorState, which recomposes
      // without recreating the view.
      view.setContent {
        NpTheme {
          // Nothing is drawn until an operator has been bound.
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
    // Writing the state triggers recomposition of this holder with the new operator.
    holder.operatorState.value = operator
  }
}
