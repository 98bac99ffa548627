/*
 * Feeds a paged list of doctor and banner items into a RecyclerView and draws each row in a
 * ComposeView holder. Holders read shared Compose state from the adapter: expansion flags passed
 * as lambdas, one tooltip state handed only to the leading doctor row, and per-doctor favorite
 * overrides kept in a map. updateFavoriteState writes that map and rebinds the matching row, and
 * binding lays the override over the paged model.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.telemed.model.TelemedListingModel
import ru.evlarex.dorretro.presentation.telemed.doctors.holder.TelemedBannerViewHolder
import ru.evlarex.dorretro.presentation.telemed.doctors.holder.TelemedDoctorViewHolder
import ru.evlarex.dorretro.presentation.telemed.plus.model.toTelemedDoctorUiModel
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl

class TelemedDoctorsAdapter(
  val listener: TelemedDoctorsViewModel,
  val bannerListener: TelemedDoctorsViewModel,
) : PagingDataAdapter<TelemedListingModel, RecyclerView.ViewHolder>(TelemedListingDiffCallback()) {

  val isExpandedState = mutableStateOf(false)

  val isBannersExpandedState = mutableStateOf(false)

  /**
   * Keyed by doctor id. A null value leaves the paged model's own favorite flag in effect when
   * binding.
   */
  val favoriteStates = HashMap<Int, Boolean?>()

  val tooltipState = TooltipStateImpl()

  /**
   * A null value is stored but rebinds nothing. The snapshot scan is linear, and if the doctor is
   * not loaded, only the map changes.
   */
  fun updateFavoriteState(doctorId: Int, isFavorite: Boolean?) {
    favoriteStates[doctorId] = isFavorite
    if (isFavorite != null) {
      val idx = snapshot().indexOfFirst {
        it is TelemedListingModel.Doctor && it.doctor.id == doctorId
      }
      if (idx >= 0) {
        notifyItemChanged(idx)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)

    val viewType = when (item) {
      is TelemedListingModel.Doctor -> ViewType.Doctor
      is TelemedListingModel.Banner -> ViewType.Banner
      else -> error("Unknown view type at position $position for item=$item")
    }
    // onCreateViewHolder maps this ordinal back through ViewType.entries, so both sides depend on
    // the same enum order.
    return viewType.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (ViewType.entries[viewType]) {
      ViewType.Doctor -> TelemedDoctorViewHolder(
        ComposeView(parent.context),
        { isExpandedState.value },
        { isBannersExpandedState.value },
        listener,
      )
      ViewType.Banner -> TelemedBannerViewHolder(
        ComposeView(parent.context),
        bannerListener,
      )
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)

    when (item) {
      is TelemedListingModel.Doctor -> onBindDoctorViewHolder(holder as TelemedDoctorViewHolder, position, item)
      is TelemedListingModel.Banner -> onBindBannerViewHolder(holder as TelemedBannerViewHolder, position, item)
      null -> Unit
    }
  }

  private fun onBindDoctorViewHolder(
    holder: TelemedDoctorViewHolder,
    position: Int,
    item: TelemedListingModel.Doctor,
  ) {
    val doctor = item.doctor.toTelemedDoctorUiModel()
    val isFavorite = favoriteStates[item.doctor.id]
    val isFirstPosition = position == 0
    // With a banner at 0 and doctors from 1, the doctor at 1 qualifies. Without a banner, the
    // doctor at 0 does.
    val isAfterBannerPosition = position == 1 && getItem(0) is TelemedListingModel.Banner
    holder.doctorState.value = if (isFavorite != null) {
      doctor.copy(isTelemedFavorite = isFavorite)
    } else {
      doctor
    }
    // Every other doctor row gets null, so at most the leading doctor shows the shared tooltip.
    holder.tooltipState.value = tooltipState.takeIf { isFirstPosition || isAfterBannerPosition }
  }

  private fun onBindBannerViewHolder(
    holder: TelemedBannerViewHolder,
    position: Int,
    item: TelemedListingModel.Banner,
  ) {
    holder.banner.value = item.banner
    // Only a banner at position 0 follows the expansion flag. Any later banner gets NO_OP.
    holder.shouldShow.value = if (position == 0) {
      { isBannersExpandedState.value }
    } else {
      TelemedBannerViewHolder.NO_OP
    }
  }

  enum class ViewType {
    Doctor,
    Banner,
  }

  class TelemedListingDiffCallback : DiffUtil.ItemCallback<TelemedListingModel>() {
    override fun areContentsTheSame(oldItem: TelemedListingModel, newItem: TelemedListingModel): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: TelemedListingModel, newItem: TelemedListingModel): Boolean {
      // Items of different kinds never match. Within a kind, the id decides identity, and
      // areContentsTheSame then decides whether to rebind.
      return when {
        oldItem is TelemedListingModel.Banner && newItem is TelemedListingModel.Banner -> {
          oldItem.banner.id == newItem.banner.id
        }
        oldItem is TelemedListingModel.Doctor && newItem is TelemedListingModel.Doctor -> {
          oldItem.doctor.id == newItem.doctor.id
        }
        else -> false
      }
    }
  }
}
