/*
 * Fills a Material ChipGroup with one chip per distinct non-blank specialty name, followed by grey
 * chips for the doctor's categories. Old chips are removed first, so the group shows only the
 * latest list. A null or empty list just hides the group.
 */
package ru.evlarex.dorretro.presentation.response.util

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ru.evlarex.domain.common.model.DoctorRank
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.dorretro.R

object DoctorSpecialitiesInflater {
    fun bindSpecialities(
        context: Context,
        specialities: List<Specialty>?,
        chipGroup: ChipGroup,
    ) {
        // This returns before clearing, so chips from an earlier call stay in the hidden group.
        if (specialities.isNullOrEmpty()) {
            chipGroup.isGone = true
            return
        }
        if (chipGroup.childCount > 0) {
            chipGroup.removeAllViews()
        }
        val inflater = LayoutInflater.from(context)
        // Names keep their input order. For example, names ["ENT", "", "ENT", null] give a single
        // "ENT" chip.
        specialities
            .mapNotNull(Specialty::name)
            .filter(String::isNotBlank)
            .distinct()
            .forEach { speciality ->
                val specialityChip = inflater.inflate(R.layout.promo_chip, chipGroup, false) as Chip
                specialityChip.text = speciality
                chipGroup.addView(specialityChip)
            }
        // A specialty whose higher-category flag is null adds no rank chip at all, even if its
        // other flags are set.
        specialities
            .asSequence()
            .filterNot { it.isDoctorOfHigherCategory == null }
            .distinct()
            .map {
                val categoryList = mutableListOf<Int>()
                if (it.isDoctorOfHigherCategory!!) {
                    categoryList.add(R.string.doctor_highest_category)
                }
                // Outstanding merits overrides first category, so a specialty with both gets only
                // the merits label.
                if (
                    (it.isFirstCategory || it.rank == DoctorRank.FIRST_CATEGORY) &&
                    !(it.isDoctorOfOutstandingMerits || it.rank == DoctorRank.DEGREE_OF_OUTSTANDING_MERITS)
                ) {
                    categoryList.add(R.string.doctor_first_category)
                }
                if (it.isDoctorOfOutstandingMerits || it.rank == DoctorRank.DEGREE_OF_OUTSTANDING_MERITS) {
                    categoryList.add(R.string.doctor_outstanding_merits)
                }
                // Flattening and then calling distinct shows each label once overall. For example,
                // one specialty with highest and first category plus another with rank
                // FIRST_CATEGORY give two chips.
                categoryList.distinct()
            }
            .flatten()
            .distinct()
            .forEach { rank ->
                val rankChip = inflater.inflate(R.layout.promo_chip_grey, chipGroup, false) as Chip
                rankChip.text = context.getString(rank)
                chipGroup.addView(rankChip)
            }
        chipGroup.isVisible = true
    }
}
