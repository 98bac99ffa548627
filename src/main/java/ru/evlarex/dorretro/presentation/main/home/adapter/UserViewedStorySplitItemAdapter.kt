/*
 * Lists viewed stories that are either doctors or clinics, each with its own layout and click
 * callback. The view type is the item's layout id. onCreateViewHolder inflates the matching
 * binding into a DoctorViewHolder or a ClinicViewHolder. onBindViewHolder fills a holder only when
 * the item's type agrees with it, and sets the row's click listener on every bind. Lists are
 * compared with whole-object equality.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.evlarex.domain.home.model.UserViewedStory
import ru.evlarex.domain.home.model.UserViewedStoryClinic
import ru.evlarex.domain.home.model.UserViewedStoryDoctor
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemUserViewedStoryClinicBinding
import ru.evlarex.dorretro.databinding.ItemUserViewedStoryDoctorBinding
import ru.dorretro.core.ui.extensions.loadImage

class UserViewedStorySplitItemAdapter(
  private val onClinicClick: (UserViewedStoryClinic) -> Unit,
  private val onDoctorClick: (UserViewedStoryDoctor, List<String>) -> Unit,
) : ListAdapter<UserViewedStory, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<UserViewedStory>() {
    override fun areItemsTheSame(oldItem: UserViewedStory, newItem: UserViewedStory): Boolean =
      oldItem == newItem

    override fun areContentsTheSame(oldItem: UserViewedStory, newItem: UserViewedStory): Boolean =
      oldItem == newItem
  }
) {

  // Layout resource ids serve as view type ids, and being distinct ids they keep the two types
  // apart.
  private val doctorViewType = R.layout.item_user_viewed_story_doctor
  private val clinicViewType = R.layout.item_user_viewed_story_clinic

  // This when has no else branch and is used as a value, so UserViewedStory must be sealed with
  // exactly these two subtypes. Adding a subtype needs a branch here and in onCreateViewHolder.
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is UserViewedStoryDoctor -> doctorViewType
    is UserViewedStoryClinic -> clinicViewType
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      doctorViewType -> DoctorViewHolder(
        binding = ItemUserViewedStoryDoctorBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onDoctorClick = onDoctorClick
      )
      clinicViewType -> ClinicViewHolder(
        binding = ItemUserViewedStoryClinicBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onClinicClick = onClinicClick
      )
      else -> throw IllegalStateException("Unexpected viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val userViewedStory = getItem(position)
    // When the holder and the item do not match, nothing is bound, and the holder keeps its
    // previous content.
    when (holder) {
      is DoctorViewHolder -> if (userViewedStory is UserViewedStoryDoctor) {
        with(holder.binding) {
          imgMain.loadImage(
            imageUrl = userViewedStory.picture,
            placeholder = R.drawable.doctor,
            error = R.drawable.doctor
          )
          tvTitle.text = userViewedStory.title
          chipsSpecialties.apply {
            // Holders are recycled, so chips from the last doctor are cleared first. Without this,
            // binding a doctor with two specialities after one with three would show five chips
            // instead of two.
            if (childCount > 0) {
              removeAllViews()
            }
            val inflater = LayoutInflater.from(holder.itemView.context)
            userViewedStory.specialities.forEach { title ->
              val chip = inflater.inflate(
                R.layout.partial_speciality_chip,
                chipsSpecialties,
                false
              ) as Chip
              chip.text = title
              chipsSpecialties.addView(chip)
            }
          }
          // The callback gets the doctor together with its specialities list as a separate
          // argument.
          root.setOnClickListener { holder.onDoctorClick(userViewedStory, userViewedStory.specialities) }
        }
      }
      is ClinicViewHolder -> if (userViewedStory is UserViewedStoryClinic) {
        with(holder.binding) {
          imgMain.loadImage(
            imageUrl = userViewedStory.picture,
            placeholder = R.drawable.hospital,
            error = R.drawable.hospital
          )
          tvTitle.text = userViewedStory.title
          tvAddress.text = userViewedStory.address
          // The listener is replaced on every bind, so a recycled row reports the item it shows
          // now.
          root.setOnClickListener { holder.onClinicClick(userViewedStory) }
        }
      }
    }
  }

  class DoctorViewHolder(
    val binding: ItemUserViewedStoryDoctorBinding,
    val onDoctorClick: (UserViewedStoryDoctor, List<String>) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root)

  class ClinicViewHolder(
    val binding: ItemUserViewedStoryClinicBinding,
    val onClinicClick: (UserViewedStoryClinic) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root)
}
