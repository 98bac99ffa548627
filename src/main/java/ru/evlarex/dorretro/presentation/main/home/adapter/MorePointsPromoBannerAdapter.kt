/*
 * Shows promo banners as Compose cards inside RecyclerView rows. Each holder wraps a ComposeView
 * whose content is set once, at creation, and reads a MutableState. Binding only writes the item
 * into that state, which recomposes the card. The item's isSmall flag picks the compact or the
 * full card. Both cards report the first time they become visible to onVisible, guarded by a
 * remembered flag, and forward taps to onClick.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBannerData
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentSmallCard
import ru.dorretro.core.ui.compose.component.card.MorePointsPromoCard
import ru.dorretro.core.ui.compose.modifier.onVisibilityChanged

class MorePointsPromoBannerAdapter(
  private val onVisible: () -> Unit,
  private val onClick: (Any) -> Unit,
) : ListAdapter<HomeMorePointsPromoBannerData, MorePointsPromoBannerAdapter.ViewHolder>(
  object : DiffUtil.ItemCallback<HomeMorePointsPromoBannerData>() {
    override fun areItemsTheSame(
      oldItem: HomeMorePointsPromoBannerData,
      newItem: HomeMorePointsPromoBannerData
    ) = oldItem == newItem

    override fun areContentsTheSame(
      oldItem: HomeMorePointsPromoBannerData,
      newItem: HomeMorePointsPromoBannerData
    ) = oldItem == newItem
  }
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      view = ComposeView(parent.context),
      onClick = onClick,
      onVisible = onVisible,
    )
  }

  // Writing the holder's state instead of setting content again reuses the composition built in
  // init across binds.
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.state.value = getItem(position)
  }

  class ViewHolder(
    view: ComposeView,
    private val onClick: (Any) -> Unit,
    private val onVisible: () -> Unit
  ) : RecyclerView.ViewHolder(view) {

    /**
     * Stays null until the first bind, and the composition draws nothing while it is null.
     */
    val state: MutableState<HomeMorePointsPromoBannerData?> = mutableStateOf(null)

    init {
      view.setContent {
        NpTheme {
          state.value?.let {
            val banner = it.data.banner
            val buttonText = banner.buttonText
            val title = banner.title
            // A missing day count falls back to 0. The count serves both as the plural selector
            // and as the format argument, so 5 days picks the plural form for 5 and also prints 5.
            val days = banner.titleLeftDays ?: 0
            val context = view.context

            val quantityString = context.resources
              .getQuantityString(R.plurals.promotion_days, days, days)

            // The base colour goes to the container and the secondary colour to the content.
            // Either one is passed on as null when the banner has no colour or lacks that shade.
            val color = banner.color?.base?.let { Color(it) }
            val backgroundColor = banner.color?.secondary?.let { Color(it) }

            // Remembers whether the banner has already been reported as shown
            val shownState = rememberSaveable { mutableStateOf(false) }

            // Both branches receive the same text, image, colours, modifier and click forwarding;
            // only the composable that draws them differs.
            if (it.isSmall) {
              FirstAppointmentSmallCard(
                activeTill = quantityString,
                title = title,
                button = buttonText,
                image = banner.imageLink,
                containerColor = color,
                contentColor = backgroundColor,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp, vertical = 20.dp)
                  .onVisibilityChanged { visible ->
                    if (visible && shownState.value.not()) {
                      // The flag is set right after reporting, so later visibility changes in the
                      // same composition do not call onVisible again. Because it is declared with
                      // rememberSaveable, the flag can also be restored with saved state.
                      onVisible()
                      shownState.value = true
                    }
                  },
                onClick = { onClick(it) }
              )
            } else {
              MorePointsPromoCard(
                activeTill = quantityString,
                title = title,
                button = buttonText,
                image = banner.imageLink,
                containerColor = color,
                contentColor = backgroundColor,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp, vertical = 20.dp)
                  .onVisibilityChanged { visible ->
                    if (visible && shownState.value.not()) {
                      // The same once-only reporting as the small card, sharing the same flag
                      // declared above the branch.
                      onVisible()
                      shownState.value = true
                    }
                  },
                onClick = { onClick(it) },
              )
            }
          }
        }
      }
    }
  }
}
