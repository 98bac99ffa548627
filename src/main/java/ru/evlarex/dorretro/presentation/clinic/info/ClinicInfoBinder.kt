/*
 * Pushes either a clinic or a content state from the fragment's model into the fragment's view
 * binding. Each instance serves one mode and acts as a plain one-argument function. In mode 0 the
 * clinic is split into five blocks, filled in a fixed order: general info, parent clinic,
 * description, the clinic's own contacts, and affiliated clinics. Nested views get the fragment as
 * their listener. List adapters are created on first use and afterwards only receive new lists.
 */
package ru.evlarex.dorretro.presentation.clinic.info

import androidx.core.view.isVisible
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicInfoBinding
import ru.evlarex.dorretro.presentation.clinic.info.adapters.ClinicAddressesAdapter
import ru.evlarex.dorretro.presentation.common.adapter.PhonesAdapter
import ru.dorretro.core.ui.decorators.VerticalMarginItemDecoration
import ru.dorretro.core.ui.model.ContentState

class ClinicInfoBinder(
    val fragment: ClinicsInfoFragment,
    val mode: Int
) : (Any?) -> Unit {

    // Mode 0 renders the clinic details, any other mode renders the content state
    override operator fun invoke(value: Any?) {
        // The value is cast to Clinic or ContentState according to the mode, so a value of the
        // other type throws ClassCastException. fragment.binding must be non-null whenever this
        // runs.
        when (mode) {
            0 -> {
                fragment.binding!!.setupClinicData(value as Clinic)
            }
            else -> {
                fragment.binding!!.stateLayout.currentState = value as ContentState
            }
        }
    }

    private fun FragmentClinicInfoBinding.setupClinicData(value: Clinic) {
        setupGeneralInfoBlock(value)
        setupParentClinicBlock(value.parentClinic)
        setupDetailTextBlock(value.detailText)
        setupOwnInfo(value)
        setupAffiliatedClinicsBlock(value.affiliatedClinics)
    }

    private fun FragmentClinicInfoBinding.setupGeneralInfoBlock(clinic: Clinic) {
        // Each label is shown only when its value is non-null. The text is still assigned when the
        // value is null, which clears it.
        ownTypeText.isVisible = clinic.ownType != null
        ownTypeText.text = clinic.ownType

        ageTypeText.isVisible = clinic.ageType != null
        ageTypeText.text = clinic.ageType
    }

    private fun FragmentClinicInfoBinding.setupParentClinicBlock(parent: Clinic?) {
        // Without a parent clinic the whole group is hidden and no listener is attached.
        if (parent == null) {
            groupParentClinic.isVisible = false
        } else {
            with(parentClinicView) {
                parentListener = fragment
                // The click reads parentListener at click time, so it reaches whatever listener
                // the view holds then, here the fragment set just above.
                binding.parentContainer.setOnClickListener {
                    parentListener?.onClinicSelected(parent)
                }
                binding.textParentName.text = parent.name
                val address = parent.address
                // An empty address hides only the address line; the name stays visible.
                binding.textParentAddress.isVisible = address.isNotEmpty()
                binding.textParentAddress.text = address
            }
        }
    }

    private fun FragmentClinicInfoBinding.setupDetailTextBlock(detailText: String) {
        with(clinicInfoView) {
            // An empty description hides the view, but the text is still passed to it.
            isVisible = detailText.isNotEmpty()
            setDescription(detailText)
        }
    }

    private fun FragmentClinicInfoBinding.setupOwnInfo(clinic: Clinic) {
        with(ownInfoView) {
            phoneListener = fragment
            if (clinic.phones.isEmpty()) {
                binding.groupPhones.isVisible = false
            } else {
                // The phones adapter is built on the first non-empty phone list and kept on the
                // view. The decoration is added inside also, so it is attached once and repeated
                // binds do not stack margins.
                phonesAdapter = phonesAdapter ?: PhonesAdapter(
                    phoneListener,
                    PhonesAdapter.PhoneLayout.DEFAULT_PHONE
                ).also { adapter ->
                    binding.phonesList.adapter = adapter
                    // getDimension returns a float and toInt truncates it, so for example 7.9 px
                    // becomes 7.
                    val margin = binding.phonesList.resources.getDimension(R.dimen.margin_small).toInt()
                    binding.phonesList.addItemDecoration(VerticalMarginItemDecoration(0, margin, 0, 0))
                }
                phonesAdapter?.submitList(clinic.phones)
            }
            if (clinic.address.isNullOrBlank()) {
                binding.groupAddress.isVisible = false
            } else {
                binding.addressText.text = clinic.address
            }
            // Only today's work time decides whether the block is filled. The schedule adapter
            // gets the whole schedule wrapped as a one-item list.
            if (clinic.workSchedule.todayWorkTime == null) {
                binding.groupWorkSchedule.isVisible = false
            } else {
                binding.workScheduleText.text = clinic.workSchedule.todayWorkTime
                workScheduleAdapter.submitList(listOf(clinic.workSchedule))
            }
            if (clinic.metroStations.isEmpty()) {
                binding.groupMetro.isVisible = false
            } else {
                metroStationsAdapter.submitList(clinic.metroStations)
            }
        }
    }

    private fun FragmentClinicInfoBinding.setupAffiliatedClinicsBlock(clinics: List<Clinic>) {
        with(addressesView) {
            // Both listeners are set before the adapter is built, which the !! below relies on.
            networkClinicListener = fragment
            phoneListener = fragment
            if (clinics.isEmpty()) {
                binding.groupAddresses.isVisible = false
            } else {
                binding.groupAddresses.isVisible = true
                with(binding.addressesList) {
                    // The adapter and its margin decoration are created once. Later binds only
                    // submit a new list, which ListAdapter diffs against the old one.
                    if (adapter == null) {
                        adapter = ClinicAddressesAdapter(
                            phoneListener = phoneListener!!,
                            networkClinicListener = networkClinicListener!!
                        )
                        // The same pixel size is passed for all four decoration arguments.
                        val margin = addressesView.resources.getDimensionPixelSize(R.dimen.margin_normal)
                        addItemDecoration(VerticalMarginItemDecoration(margin, margin, margin, margin))
                    }
                    (adapter as ClinicAddressesAdapter).submitList(clinics)
                }
            }
        }
    }
}
