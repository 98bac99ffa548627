/*
 * Lists recommendation sections, one card per TypeRecommendationUiModel, and forwards card taps to
 * a RecommendationSectionListener. The adapter creates each ViewHolder with its listener. bind
 * fills the title, the recipient, the service name, the count and a plural caption, and hides any
 * text field whose value is blank. DiffUtil treats a section as the same when its service,
 * recipient and type match, and redraws it when the models differ.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemTypeRecommendationBinding
import ru.evlarex.dorretro.presentation.recommendation.model.TypeRecommendationUiModel

internal class TypeRecommendationsAdapter(
    private val listener: RecommendationSectionListener,
) : ListAdapter<TypeRecommendationUiModel, TypeRecommendationsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<TypeRecommendationUiModel>() {
        override fun areItemsTheSame(
            oldItem: TypeRecommendationUiModel,
            newItem: TypeRecommendationUiModel
        ): Boolean {
            // Total and patientId are not part of identity. A section whose count changes is
            // updated in place rather than removed and reinserted.
            return oldItem.appointmentService == newItem.appointmentService
                    && oldItem.whom == newItem.whom
                    && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: TypeRecommendationUiModel,
            newItem: TypeRecommendationUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // The click passes the section's service id, its patient's id and its type.
    interface RecommendationSectionListener {
        fun onSectionAction(appointmentServiceId: Int?, patientId: Int, type: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemTypeRecommendationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    internal class ViewHolder(
        private val binding: ItemTypeRecommendationBinding,
        internal val listener: RecommendationSectionListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TypeRecommendationUiModel) {
            with(binding) {
                val title = model.typeName
                // The text is set only when it is non-blank, but visibility is assigned on every
                // bind. A recycled card that showed a title hides it when the new model has none.
                if (title.isNotBlank()) textTitle.text = title
                textTitle.isVisible = title.isNotBlank()

                val description = model.whom
                if (description.isNotBlank()) textDescription.text = description
                textDescription.isVisible = description.isNotBlank()

                val description2 = model.appointmentService?.name
                // A null service and a blank service name are handled the same way: the field is
                // hidden.
                if (description2.isNullOrBlank().not()) textServiceName.text = description2
                textServiceName.isVisible = description2.isNullOrBlank().not()

                // The count is always shown, including zero, as the plain decimal form of total.
                val count = model.total.toString()
                textCount.apply {
                    text = count
                    isVisible = true
                }

                // No format arguments are passed. Total only chooses the plural form, and the
                // resource string is used unformatted, so for total 1 the singular form is shown.
                val quantity = itemView.resources.getQuantityString(
                    R.plurals.recommendation_for_course,
                    model.total
                )
                textQuantity.text = quantity


                cardView.setOnClickListener {
                    // When the section has no appointment service, the listener receives a null
                    // service id. The listener parameter is nullable here, so a holder built
                    // without one ignores taps.
                    listener?.onSectionAction(model.appointmentService?.id, model.patientId, model.type)
                }
            }
        }
    }
}
