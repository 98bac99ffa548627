/*
 * Shows rows of a static fill-patient layout, one per Unit item. The rows carry no data, so only
 * the list's length matters. onCreateViewHolder inflates the layout and keeps only its root view,
 * and binding does nothing. The DiffUtil callback is supplied from outside; with
 * RecommendationsFillPatientAdapterClosure, going from [Unit] to [Unit, Unit] inserts one row and
 * leaves the first untouched.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemRecommendationsFillPatientBinding

class RecommendationsFillPatientAdapter(diffCallback: DiffUtil.ItemCallback<Unit>) : ListAdapter<Unit, RecommendationsFillPatientAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecommendationsFillPatientAdapter.ViewHolder, position: Int) {
        // The row shows static content only, nothing to bind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendationsFillPatientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
}
