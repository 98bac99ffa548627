/*
 * Shows at most one row for the person or place a response was left about: nothing when the target
 * is null, otherwise a single row whose layout depends on whether the target is a doctor, a user
 * clinic, a clinic or a missing source. getItemViewType maps the target's subtype to a layout id,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it from the same
 * target. The listener and readOnly flag are fixed at construction and handed to every clickable
 * holder. Doctor rows report taps through onDoctorClick, both clinic kinds through onClinicClick,
 * and the missing-source row never reacts to taps.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseLeftClinicBinding
import ru.evlarex.dorretro.databinding.ItemResponseLeftDoctorBinding
import ru.evlarex.dorretro.databinding.ItemResponseLeftNonexistentBinding
import ru.evlarex.dorretro.databinding.ItemResponseLeftUserclinicBinding
import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom
import ru.evlarex.dorretro.presentation.response.util.DoctorSpecialitiesInflater
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.ImageLoadingUtils
import ru.dorretro.core.ui.R as CORE_UI_R

class ResponseWhomAdapter(
    private val responseWhom: ResponseWhom?,
    private val clickListener: OnWhomResponseLeftClickListener?,
    private val readOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can map a view type straight
     * back to the layout it inflates.
     */
    private val doctorViewType = R.layout.item_response_left_doctor
    private val userClinicViewType = R.layout.item_response_left_userclinic
    private val clinicViewType = R.layout.item_response_left_clinic
    private val nonExistentViewType = R.layout.item_response_left_nonexistent

    /**
     * Rebinds the row at [position] after its response was created or edited; [changed] goes
     * along as the bind payload.
     */
    fun updateItem(position: Int, changed: Boolean) {
        // The flag goes to RecyclerView as a payload; RecyclerView's default payload bind passes
        // the row on to the two-argument onBindViewHolder below, so the whole row is rebound.
        notifyItemChanged(position, changed)
    }

    override fun getItemCount(): Int {
        // A non-null target yields exactly one row at position 0; a null target yields an empty
        // list, so RecyclerView never asks for a view type or a bind.
        return if (responseWhom != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The else branch catches null and any subtype not listed here; with a null target it is
        // not reached through RecyclerView, because the count is then zero.
        return when (responseWhom) {
            is ResponseWhom.Doctor -> doctorViewType
            is ResponseWhom.UserClinic -> userClinicViewType
            is ResponseWhom.Clinic -> clinicViewType
            is ResponseWhom.NonExistent -> nonExistentViewType
            else -> throw IllegalStateException("Unexpected viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Besides guarding null, this lets the property be smart-cast in each branch, which works
        // because it is a private val.
        if (responseWhom == null) return

        when (holder) {
            is ResponseWhomDoctorViewHolder -> {
                // Holder type and target type both come from the same target, so they match; the
                // check is what smart-casts the target to its doctor fields.
                if (responseWhom is ResponseWhom.Doctor) {
                    // With readOnly set, no click listener is ever attached, so the row stays
                    // inert. readOnly is the same for every holder this adapter makes, so a
                    // recycled holder never keeps a listener from a row that had a different
                    // setting.
                    if (!holder.readOnly) {
                        holder.binding.root.setOnClickListener {
                            holder.clickListener?.onDoctorClick(responseWhom.doctor)
                        }
                    }

                    holder.binding.run {
                        name.text = responseWhom.doctor.name
                        ImageLoadingUtils.loadImageWithGenderPlaceholder(
                            responseWhom.doctor.photo,
                            imgDoctorAvatar,
                            responseWhom.doctor.gender
                        )

                        // Specialty chips go into chipsSpecialties through the shared inflater,
                        // using the row's context for resources.
                        DoctorSpecialitiesInflater.bindSpecialities(
                            context = holder.itemView.context,
                            specialities = responseWhom.doctor.specialties,
                            chipGroup = chipsSpecialties
                        )
                    }
                }
            }

            is ResponseWhomClinicViewHolder -> {
                if (responseWhom is ResponseWhom.Clinic) {
                    if (!holder.readOnly) {
                        holder.binding.root.setOnClickListener {
                            holder.clickListener?.onClinicClick(responseWhom.clinic)
                        }
                    }

                    holder.binding.run {
                        layoutClinic.visibility = View.VISIBLE
                        imgClinicAvatar.loadImageWithDefaults(
                            url = responseWhom.clinic.photo,
                            placeholder = CORE_UI_R.drawable.core_ui_ic_clinic_placeholder
                        )
                        name.text = responseWhom.clinic.name
                    }
                }
            }

            is ResponseWhomUserClinicViewHolder -> {
                if (responseWhom is ResponseWhom.UserClinic) {
                    if (!holder.readOnly) {
                        holder.binding.root.setOnClickListener {
                            // A user clinic reports taps through the same onClinicClick callback
                            // as a plain clinic, so the listener sees no difference between the
                            // two.
                            holder.clickListener?.onClinicClick(responseWhom.clinic)
                        }
                    }

                    holder.binding.run {
                        name.text = responseWhom.clinic.name
                        address.text = responseWhom.clinic.address
                        imgUserClinicAvatar.loadImageWithDefaults(
                            url = responseWhom.clinic.photo,
                            placeholder = CORE_UI_R.drawable.core_ui_ic_clinic_placeholder
                        )
                    }
                }
            }

            is ResponseWhomNonExistentViewHolder -> {
                if (responseWhom is ResponseWhom.NonExistent) {
                    // This row takes no listener or readOnly flag, so it is never clickable.
                    holder.binding.run {
                        // The placeholder follows isDoctor: true shows the doctor placeholder,
                        // false the clinic one, since no photo exists for a missing source.
                        avatarImage.setImageResource(
                            if (responseWhom.isDoctor) {
                                CORE_UI_R.drawable.core_ui_ic_doctor_placeholder
                            } else {
                                CORE_UI_R.drawable.core_ui_ic_clinic_placeholder
                            }
                        )
                        // The message line shows only the source name held by the target.
                        messageText.text = responseWhom.sourceName
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each binding is inflated with attachToParent false, because RecyclerView attaches
            // the item view itself.
            doctorViewType -> ResponseWhomDoctorViewHolder(
                ItemResponseLeftDoctorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener,
                readOnly
            )

            userClinicViewType -> ResponseWhomUserClinicViewHolder(
                ItemResponseLeftUserclinicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener,
                readOnly
            )

            clinicViewType -> ResponseWhomClinicViewHolder(
                ItemResponseLeftClinicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener,
                readOnly
            )

            nonExistentViewType -> ResponseWhomNonExistentViewHolder(
                ItemResponseLeftNonexistentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                // Reached only for a view type that none of the four layout ids matches.
                throw IllegalStateException("Unexpected viewType")
            }
        }
    }

    /**
     * Doctor rows call onDoctorClick; clinic and user clinic rows both call onClinicClick.
     */
    interface OnWhomResponseLeftClickListener {
        fun onDoctorClick(doctor: ResponseDoctor)
        fun onClinicClick(clinic: ResponseClinic)
    }

    /**
     * The holder carries its own copies of the listener and readOnly flag, which the bind step
     * reads instead of the adapter's fields.
     */
    class ResponseWhomDoctorViewHolder(
        val binding: ItemResponseLeftDoctorBinding,
        val clickListener: OnWhomResponseLeftClickListener?,
        val readOnly: Boolean
    ) : RecyclerView.ViewHolder(binding.root)

    class ResponseWhomUserClinicViewHolder(
        val binding: ItemResponseLeftUserclinicBinding,
        val clickListener: OnWhomResponseLeftClickListener?,
        val readOnly: Boolean
    ) : RecyclerView.ViewHolder(binding.root)

    class ResponseWhomClinicViewHolder(
        val binding: ItemResponseLeftClinicBinding,
        val clickListener: OnWhomResponseLeftClickListener?,
        val readOnly: Boolean
    ) : RecyclerView.ViewHolder(binding.root)

    class ResponseWhomNonExistentViewHolder(
        val binding: ItemResponseLeftNonexistentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
