/*
 * Treats any two Unit items as the same item with the same contents, so diffs depend only on list
 * length.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import androidx.recyclerview.widget.DiffUtil

class RecommendationsFillPatientAdapterClosure : DiffUtil.ItemCallback<Unit>() {
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return true
    }
}
