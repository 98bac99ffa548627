/*
 * Shows a paged list of responses as cards built from ItemResponseBinding. Each card shows status
 * titles, rating, publish date, text, source, counters, a "whom" list and a nested list of owner
 * comments. onBindViewHolder fills every view from the current Response and attaches click
 * listeners. Those listeners forward to OnResponseClicksListener, tagged by a source code.
 * onLikeUpdated changes the like fields of a loaded item in place and rebinds only that row. All
 * holders share one RecycledViewPool for their nested comment lists.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseBinding
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.list.OwnerCommentsAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponseWhomAdapter
import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom
import ru.dorretro.core.ui.utils.TextViewUtils

class PagingUserResponsesAdapter(
    private val onClicksListener: PagingUserResponsesAdapter.OnResponseClicksListener,
    private val whomClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener?,
) :
    PagingDataAdapter<Response, PagingUserResponsesAdapter.ResponseViewHolder>(object : DiffUtil.ItemCallback<Response>() {
        /**
         * Rows are matched by id, so a response whose fields change keeps its row, which is then
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Response, newItem: Response): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Response, newItem: Response): Boolean {
            return oldItem == newItem
        }
    }) {

    // One pool for every card's nested owner-comments list, so comment rows scrolled off one card
    // can be reused by another.
    private val ownerCommentsViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: ResponseViewHolder, position: Int) {
        // A null item is a paging placeholder; returning early leaves whatever the recycled view
        // last showed.
        val response = getItem(position) ?: return

        val state = response.state

        val (stateTitle, stateSubtitle) = FeedbackResponseUtils.createTitles(state)

        holder.binding.viewResponseStatus.apply {
            title = stateTitle
            subtitle = stateSubtitle
        }

        holder.binding.titleView.apply {
            title = response.title
            // A response whose state code is NOT_RELEVANT shows rating 0 whatever its stored
            // rating.
            rating = if (state?.code == ResponseStateCode.NOT_RELEVANT) 0 else response.rating
            published = DateTimeFormatUtils.format(response.publishedAt)
            serviceName = response.service?.name
        }

        holder.binding.textResponse.apply {
            TextViewUtils.setTextWithLineBreaks(this, response.text)
            // The view is hidden when the text is null or blank, after the text has still been
            // set.
            visibility = if (response.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        holder.binding.textSource.apply {
            val sourceName = response.sourceName
            val hasSource = !sourceName.isNullOrBlank()
            // Text is set only when a source exists; otherwise the view is hidden and keeps its
            // old text.
            sourceName
                ?.takeIf { hasSource }
                ?.let { text = context.getString(R.string.response_as_review, it) }
            visibility = if (hasSource) View.VISIBLE else View.GONE
        }

        // For example, 5 is shown as "5", while 0 or null leaves the counter empty.
        ResponseViewHolder.setCount(response.commentsCount, holder.binding.textCommentsCount)
        ResponseViewHolder.setCount(response.likesCount, holder.binding.textLikesCount)
        holder.binding.textLikesCount.setCompoundDrawablesWithIntrinsicBounds(
            if (response.isLiked) R.drawable.ic_feedback_item_thumb_up_selected
            else R.drawable.ic_feedback_item_thumb_up_black,
            0,
            0,
            0,
        )
        // When whom is null the list is hidden, but an adapter is still built with that null.
        val whom = ResponseWhom.fromResponse(response, false)
        holder.binding.recyclerWhomResponseLeft.apply {
            visibility = if (whom == null) View.GONE else View.VISIBLE
            adapter = ResponseWhomAdapter(whom, holder.whomClickListener, false)
        }

        // Source 0 is shared by the title, the text, the comments counter and every owner comment,
        // so all of them open the response.
        val listener = ResponseLikeClickListener(holder, response, 0)
        holder.binding.apply {
            titleView.setOnClickListener(listener)
            textResponse.setOnClickListener(listener)
            textCommentsCount.setOnClickListener(listener)
        }
        // A new comments adapter is made on every bind, so the list never keeps rows of the
        // response this holder showed before.
        holder.ownerCommentsAdapter = OwnerCommentsAdapter(listener)
        holder.binding.recyclerOwnerComments.adapter = holder.ownerCommentsAdapter
        holder.ownerCommentsAdapter?.submitList(response.comments)

        // The like counter uses source 1 and the status view uses source 2, so they don't open the
        // response.
        holder.binding.textLikesCount.setOnClickListener(ResponseLikeClickListener(holder, response, 1))
        holder.binding.viewResponseStatus.setClickListener(ResponseLikeClickListener(holder, response, 2), true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ResponseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemResponseBinding.inflate(inflater, parent, false)

        return ResponseViewHolder(
            binding,
            onClicksListener,
            whomClickListener,
            ownerCommentsViewPool,
        )
    }

    class ResponseViewHolder(
        val binding: ItemResponseBinding,
        val clicksListener: OnResponseClicksListener,
        val whomClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener?,
        ownerCommentsViewPool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {

            const val viewType = 0

            fun setCount(count: Int?, view: TextView) {
                view.text = if (count == null || count == 0) "" else count.toString()
            }

        }

        var ownerCommentsAdapter: OwnerCommentsAdapter? = null

        init {
            // The user view is hidden on every card this adapter creates.
            binding.viewResponseUser.visibility = View.GONE
            binding.recyclerOwnerComments.apply {
                // ownerCommentsAdapter is still null here, so the real adapter only arrives in
                // onBindViewHolder; this block mainly joins the shared pool.
                adapter = ownerCommentsAdapter
                setRecycledViewPool(ownerCommentsViewPool)
            }
        }
    }

    /**
     * Puts the like state on the loaded response with [responseId] and rebinds its row; a response
     * not among the loaded items is left alone.
     */
    fun onLikeUpdated(responseId: Int, likesCount: Int, isLiked: Boolean) {
        // This is a linear search over the loaded snapshot; placeholders compare as non-matching,
        // and a missing id gives -1.
        val position = snapshot().indexOfFirst { it?.id == responseId }
        if (position < 0) return
        // Changing the fields in place is needed because notifyItemChanged makes onBindViewHolder
        // read the same object again; no new PagingData is submitted.
        getItem(position)?.let { item ->
            item.isLiked = isLiked
            item.likesCount = likesCount
        }
        notifyItemChanged(position)
    }

    // source tells which click is handled: 0 the response itself, 1 the like, 2 the status
    private class ResponseLikeClickListener(
        private val holder: ResponseViewHolder,
        private val response: Response,
        private val source: Int,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Any source other than 1 or 2 is treated as a click on the response.
            when (source) {
                1 -> holder.clicksListener.onLikeClick(response)
                2 -> holder.clicksListener.onStatusClick(response)
                else -> holder.clicksListener.onResponseClick(response)
            }
        }
    }

    // Every callback receives the Response that was bound when the listener was created, not a
    // fresh copy.
    interface OnResponseClicksListener {

        fun onResponseClick(response: Response)

        fun onLikeClick(response: Response)

        fun onStatusClick(response: Response)
    }
}
