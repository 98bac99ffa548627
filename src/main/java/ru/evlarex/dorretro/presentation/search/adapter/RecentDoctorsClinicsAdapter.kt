/*
 * Shows a header plus recently viewed doctors and clinics in one RecyclerView, each row kind with
 * its own layout and holder. The list is submitted whole and diffed by equality. getItemViewType
 * maps each sealed subtype to a layout id, onCreateViewHolder inflates the matching binding and
 * hands it a callback, and onBindViewHolder fills it. The constructor's three callbacks are the
 * only state the holders share: header clicks go to onClearClick, while doctor and clinic rows go
 * to their own handlers.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchClinicBinding
import ru.evlarex.dorretro.databinding.ItemSearchDoctorBinding
import ru.evlarex.dorretro.databinding.ItemSearchHeaderWithButtonBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown.SpecialtyChipAdapter
import ru.evlarex.dorretro.presentation.search.SearchItemClickHandler
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class RecentDoctorsClinicsAdapter(
  private val onDoctorClick: SearchItemClickHandler,
  private val onClinicClick: SearchItemClickHandler,
  private val onClearClick: () -> Unit,
) : ListAdapter<RecentDoctorsClinicsModel, RecyclerView.ViewHolder>(
  object : DiffUtil.ItemCallback<RecentDoctorsClinicsModel>() {
    /**
     * Identity and contents both use full equality, so an item whose data changes counts as one
     * removal plus one insertion rather than a change in place.
     */
    override fun areItemsTheSame(
      oldItem: RecentDoctorsClinicsModel,
      newItem: RecentDoctorsClinicsModel,
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: RecentDoctorsClinicsModel,
      newItem: RecentDoctorsClinicsModel,
    ): Boolean {
      return oldItem == newItem
    }
  }
) {

  // The when has no else branch, so it must cover every model subtype; adding a new subtype will
  // not compile until it gets a view type here.
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is RecentDoctorsClinicsModel.Header -> RecentDoctorsClinicsAdapter.Companion.ViewType.HEADER
      is RecentDoctorsClinicsModel.Doctor -> RecentDoctorsClinicsAdapter.Companion.ViewType.DOCTOR
      is RecentDoctorsClinicsModel.Clinic -> RecentDoctorsClinicsAdapter.Companion.ViewType.CLINIC
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // Each branch inflates without attaching to the parent, because RecyclerView adds the item
      // view itself.
      RecentDoctorsClinicsAdapter.Companion.ViewType.HEADER -> HeaderViewHolder(
        ItemSearchHeaderWithButtonBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onClearClick
      )
      RecentDoctorsClinicsAdapter.Companion.ViewType.DOCTOR -> DoctorViewHolder(
        ItemSearchDoctorBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onDoctorClick
      )
      RecentDoctorsClinicsAdapter.Companion.ViewType.CLINIC -> ClinicViewHolder(
        ItemSearchClinicBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        onClinicClick
      )
      else -> throw IllegalStateException("Unexpected viewType")
    }
  }

  // If the holder class does not match the item, the safe cast skips binding, and the row keeps
  // whatever it showed before instead of crashing.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is RecentDoctorsClinicsModel.Header -> (holder as? HeaderViewHolder)?.bind(item)
      is RecentDoctorsClinicsModel.Doctor -> (holder as? DoctorViewHolder)?.bind(item, position)
      is RecentDoctorsClinicsModel.Clinic -> (holder as? ClinicViewHolder)?.bind(item, position)
    }
  }


  class HeaderViewHolder(
    private val binding: ItemSearchHeaderWithButtonBinding,
    val clearClickListener: () -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: RecentDoctorsClinicsModel.Header) {
      with(binding) {
        titleText.text = model.title
        actionButton.text = model.actionBtnName
        actionButton.setOnClickListener {
          clearClickListener.invoke()
        }
      }
    }
  }

  class DoctorViewHolder(
    private val binding: ItemSearchDoctorBinding,
    internal val clickListener: SearchItemClickHandler,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: RecentDoctorsClinicsModel.Doctor, listPosition: Int) {
      with(binding) {
        // The position reported on click is the one captured at bind time, not read when the click
        // happens.
        rootLayout.setOnClickListener {
          clickListener(model, listPosition)
        }

        val doctor = model.doctor
        nameText.text = doctor.name
        ImageLoadingUtils.loadImageWithGenderPlaceholder(doctor.picture, photoImage, doctor.gender)
        // A fresh chip adapter is made on every bind, and specialties with a null name are
        // dropped, so names ["Surgery", null] show one chip.
        val adapter = SpecialtyChipAdapter()
        adapter.submitList(doctor.specialties.mapNotNull { it.name })
        resultsList.adapter = adapter
      }
    }
  }

  class ClinicViewHolder(
    private val binding: ItemSearchClinicBinding,
    internal val clickListener: SearchItemClickHandler,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: RecentDoctorsClinicsModel.Clinic, listPosition: Int) {
      with(binding) {
        with(binding) {
          rootLayout.setOnClickListener {
            clickListener(model, listPosition)
          }

          val clinic = model.clinic
          nameText.text = clinic.name
          // Uses the first photo, or passes null when the list is empty; the clinic placeholder is
          // set either way.
          photoImage.loadImageWithDefaults(clinic.photos.firstOrNull(), placeholder = R.drawable.img_clinic_placeholder)

          val address = clinic.address

          // A null or blank address hides the row; for example, "  " gives isVisible false, the
          // text is left as an earlier bind set it, and the row stays hidden.
          addressText.isVisible = !address.isNullOrBlank()
          val addressValue = address
          if (addressValue != null && addressText.isVisible)
            addressText.text = addressValue

        }
      }
    }
  }

  companion object {
    // layout resource ids serve as view types
    object ViewType {

      /**
       * These are plain vals, not consts, so the when in onCreateViewHolder compares viewType by
       * equality at run time.
       */
      val HEADER = R.layout.item_search_header_with_button
      val DOCTOR = R.layout.item_search_doctor
      val CLINIC = R.layout.item_search_clinic
    }
  }
}
