/*
 * Shows a list of AbandonedCard items in a RecyclerView and draws each one with Compose inside a
 * ComposeView. Each holder gets its own ComposeView, whose content is set once and reads a
 * MutableState. onBindViewHolder only writes the item into that state, and Compose then redraws
 * the card. Clicks go to the shared HomeFragmentObserver, together with the tapped card.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentObserver
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.AbandonedCard

/** Адаптер для списка незаконченых сценариев. */
internal class HomeAbandonedCardAdapter(
    val onCardClick: HomeFragmentObserver,
) : ListAdapter<AbandonedCard, HomeAbandonedCardAdapter.ViewHolder>(
    // Стандартный DiffUtil.ItemCallback.
    object : DiffUtil.ItemCallback<AbandonedCard>() {
      /**
       * Identity uses full equality. A card whose content changed therefore counts as a different
       * item, and it is removed and inserted rather than updated in place.
       */
      override fun areItemsTheSame(
          oldItem: AbandonedCard,
          newItem: AbandonedCard,
      ): Boolean = oldItem == newItem

      /**
       * This also uses equality, so for items that already passed areItemsTheSame it returns true.
       */
      override fun areContentsTheSame(
          oldItem: AbandonedCard,
          newItem: AbandonedCard,
      ): Boolean = oldItem == newItem
    },
) {

  // viewType is ignored. Each holder is the same Compose-backed type, created with the parent's
  // context.
  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ): ViewHolder = ViewHolder(ComposeView(parent.context), onCardClick)

  override fun onBindViewHolder(
      holder: ViewHolder,
      position: Int,
  ) {
    // Assigning the state triggers recomposition of the content set in init. No new setContent
    // call is needed when a holder is rebound to another position.
    holder.cardState.value = getItem(position)
  }

  /** ViewHolder для DiffUtil адаптера. */
  internal class ViewHolder(
      cardView: ComposeView,
      val onCardClick: HomeFragmentObserver,
  ) : RecyclerView.ViewHolder(cardView) {

    /** Состояние карточки с контентом. */
    val cardState: MutableState<AbandonedCard?> = mutableStateOf(null)

    /**
     * setContent runs once per holder, so the theme and click lambda are refreshed by
     * recomposition, not by rebinding.
     */
    init {
      cardView.setContent {
        NpTheme(false) {
          // Until onBindViewHolder sets a card, the state is null and nothing is drawn.
          cardState.value?.let { card ->
            val onCardClickLambda: () -> Unit = { onCardClick(card) }
            // The click lambda captures the card read in this composition. A tap therefore passes
            // the currently bound card to onCardClick.
            AbandonedCard(
              card,
              onCardClickLambda,
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            )
          }
        }
      }
    }

    companion object {
      const val viewType: Int = 0
    }
  }
}
