/*
 * Shows a single header item above a responses list: the rating summary, empty or error text, a
 * points bar and a star rating, chosen from the item's content state and the adapter's
 * ratingDetails. The adapter is also the rating view's listener. It keeps the filter set and sort
 * type and sends both to ResponsesListener after every change. Each view holder sets its texts,
 * star listener and three click targets once, in init, so binding only toggles visibility and
 * fills in values.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ru.evlarex.domain.response.RatingDetails
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponsesStateBinding
import ru.evlarex.dorretro.presentation.common.view.rating.RatingView
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.view.RatingStarView

class ResponsesStateAdapter(
    private val filterable: Boolean,
    private val canReply: Boolean,
    private val responsesListener: ResponsesListener,
    private val starListener: RatingStarView.RatingStarListener,
    private val canRate: Boolean,
) : ListAdapter<ResponsesState, ResponsesStateAdapter.ResponsesStateViewHolder>(AlwaysNotSameItemCallback()),
    RatingView.RatingListener {
    /**
     * This value is read only during binding, and setting it triggers no rebind, so a new value
     * appears only after the next bind.
     */
    var ratingDetails: RatingDetails? = null
    /**
     * This is sent with every filter change, so the listener always gets the current sort even
     * when only filters moved.
     */
    private var sortType: GetPagedResponsesSortType = GetPagedResponsesSortType.WITH_TEXT
    /**
     * Insertion order is kept so listeners get filters in the order they were added. This is the
     * live set, not a copy, so caller changes alter adapter state without any listener call.
     */
    override val filters: LinkedHashSet<Int> = linkedSetOf()

    /**
     * The sort type is stored first, so later filter callbacks carry it.
     */
    override fun onSortTypeChanged(type: GetPagedResponsesSortType) {
        sortType = type
        responsesListener.onSortChanged(filters, type)
    }

    /**
     * The listener is called even when the id is already present and the set stays the same.
     */
    override fun add(id: Int) {
        filters.add(id)
        responsesListener.onFiltersChanged(filters, sortType)
    }

    override fun clear() {
        filters.clear()
        responsesListener.onFiltersChanged(filters, sortType)
    }

    /**
     * As with add, removing an id that is absent still notifies the listener.
     */
    override fun remove(id: Int) {
        filters.remove(id)
        responsesListener.onFiltersChanged(filters, sortType)
    }

    override fun onBindViewHolder(
        holder: ResponsesStateViewHolder,
        position: Int,
    ) {
        getItem(position)?.let { state ->
            val ratingDetailsNotNull = ratingDetails
            // A null ratingDetails counts as having no ratings. Either total above zero is enough
            // to count as rated.
            val hasRatings = ratingDetailsNotNull?.let { it.totalProved > 0 || it.totalProvedScores > 0 } ?: false
            val contentState = state.contentState
            holder.binding.apply {
                // The content group is hidden while loading with no ratings, and always hidden
                // when the holder can rate. For example, EMPTY with ratings shows rating and
                // textEmptyByFilters. ERROR hides rating and shows the error layout.
                groupContent.isVisible = !((contentState == ContentState.LOADING && !hasRatings) || holder.canRate)
                rating.isVisible =
                    (contentState !== ContentState.ERROR && hasRatings)
                textEmptyResponses.isVisible = contentState == ContentState.EMPTY && !hasRatings
                textEmptyByFilters.isVisible = contentState == ContentState.EMPTY && hasRatings
                errorLayout.root.isVisible = contentState == ContentState.ERROR
                pointsBinding.apply {
                    firstText.text = holder.itemView.context.getString(R.string.write_response_points)
                    secondText.text =
                        holder.itemView.context.getString(R.string.points_count_first, state.addResponsePoints)
                }
            }
            // With null details the rating view is not rebound, and it is already hidden because
            // hasRatings is false.
            ratingDetailsNotNull?.let {
                holder.binding.rating.bindRatingDetails(it, holder.adapter)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ResponsesStateViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A Boolean payload only affects the star rating: true resets it
        val payload: Boolean? = payloads.filterIsInstance<Boolean>().firstOrNull()
        // The let block returns Unit for both true and false, so a false payload does nothing. The
        // full bind runs only when no Boolean payload is present.
        payload?.let {
            if (it) {
                holder.binding.ratingStar.rating = 0
            }
        }
            ?: onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ResponsesStateViewHolder {
        // The holder gets this adapter so bindRatingDetails can pass it to the rating view as its
        // listener.
        return ResponsesStateViewHolder(
            ItemResponsesStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            responsesListener,
            this,
            starListener,
            canRate,
            filterable,
            canReply,
        )
    }

    /**
     * filterable and canReply are used only in init to pick texts. They are not stored, so
     * changing them needs new holders.
     */
    class ResponsesStateViewHolder(
        val binding: ItemResponsesStateBinding,
        val listener: ResponsesListener,
        val adapter: ResponsesStateAdapter,
        val starListener: RatingStarView.RatingStarListener,
        val canRate: Boolean,
        filterable: Boolean,
        canReply: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // The !! throws during holder creation if the inflated layout has no btnAdd.
            val btnAdd: MaterialButton = itemView.findViewById<MaterialButton>(R.id.btnAdd)!!
            val textColorPrimary = itemView.context.resolveAttributeData(R.attr.textColorPrimary)
            binding.pointsBinding.apply {
                firstText.setTextColor(textColorPrimary)
                secondText.setTextColor(textColorPrimary)
                root.backgroundTintList = ColorStateList.valueOf(
                    itemView.context.resolveAttributeData(R.attr.colorPrimaryLight),
                )
                // Codes 0, 1 and 2 tell the shared click listener class which target was tapped:
                // the points bar, the main button or btnAdd.
                root.setOnClickListener(ResponsesStateClickListener(this@ResponsesStateViewHolder, 0))
            }
            binding.button.setOnClickListener(ResponsesStateClickListener(this@ResponsesStateViewHolder, 1))
            btnAdd.setOnClickListener(ResponsesStateClickListener(this@ResponsesStateViewHolder, 2))
            // filterable with canReply shows write_response, filterable alone shows leave_review,
            // and a non-filterable list shows leave_response.
            binding.textAction.setText(
                if (filterable) {
                    if (canReply) R.string.write_response else R.string.leave_review
                } else {
                    R.string.leave_response
                },
            )
            binding.textEmptyResponses.setText(
                if (filterable) {
                    if (canRate) R.string.empty_doctor_reponses else R.string.empty_search_reponses
                } else {
                    R.string.empty_responses
                },
            )
            // The star rating starts at 0 and its listener is attached once per holder. Later
            // resets come through the Boolean payload.
            binding.ratingStar.apply {
                this.rating = 0
                setRatingStarListener(starListener)
            }
        }
    }

    /**
     * Because no old item ever matches a new one, DiffUtil treats each submitted state as a
     * removal plus an insertion. So every submitList fully rebinds the header, and
     * areContentsTheSame is never consulted.
     */
    private class AlwaysNotSameItemCallback : DiffUtil.ItemCallback<ResponsesState>() {
        override fun areItemsTheSame(
            oldItem: ResponsesState,
            newItem: ResponsesState,
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: ResponsesState,
            newItem: ResponsesState,
        ): Boolean {
            return true
        }
    }

    /**
     * The filters passed in are the adapter's live set, so a listener that keeps or changes it
     * shares that state with the adapter.
     */
    interface ResponsesListener {
        fun onSortChanged(
            filters: LinkedHashSet<Int>,
            sortType: GetPagedResponsesSortType,
        )

        fun onFiltersChanged(
            filters: LinkedHashSet<Int>,
            sortType: GetPagedResponsesSortType,
        )

        fun onWriteResponse()

        fun onLoadMore()

        fun onRetry()
    }
}
