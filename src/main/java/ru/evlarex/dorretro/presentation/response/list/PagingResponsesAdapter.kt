/*
 * Shows a paged list of Response items as review cards in a RecyclerView. The adapter takes
 * listeners and a ResponseTo mode when it is built, and onCreateViewHolder hands them to each
 * ResponseViewHolder. onBindViewHolder then reads them back from the holder to wire up clicks. All
 * holders share one RecycledViewPool for their nested owner-comment lists, and
 * ResponsesItemCallback decides item identity when paging diffs the data.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseBinding
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.OnResponseEditListener
import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom
import ru.dorretro.core.ui.utils.TextViewUtils

class PagingResponsesAdapter(
    private val onClicksListener: OnResponseClicksListener,
    private val onResponseEditListener: OnResponseEditListener,
    private val responseTo: ResponseTo,
    private val whomLeftClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener?,
) : PagingDataAdapter<Response, PagingResponsesAdapter.ResponseViewHolder>(
    diffCallback = ResponsesItemCallback()
) {
    /**
     * One pool shared by every card, so owner-comment rows scrolled off one card can be reused in
     * another.
     */
    private val ownerCommentsViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: ResponseViewHolder, position: Int) {
        // getItem returns null for a paging placeholder; bind then returns early and the holder
        // keeps whatever it showed before. The response@ label lets the nested with blocks reach
        // the Response itself.
        with(getItem(position) ?: return) response@{
            // Pending responses and responses without a status are not clickable
            val isStatusClickable = status !in listOf(ResponseStatus.PENDING, ResponseStatus.NONE)

            holder.binding.titleView.isClickable = isStatusClickable
            holder.binding.textResponse.isClickable = isStatusClickable
            holder.binding.textCommentsCount.isClickable = isStatusClickable

            with(holder.binding.viewResponseStatus) {
                // Clickability here comes from FeedbackResponseUtils for this state and status,
                // not from isStatusClickable. The callback checks it again before reporting a
                // click.
                val (mainTitle, subTitle, isClickable) =
                    FeedbackResponseUtils.createStatusTitles(holder.itemView.resources, state, status)

                title = mainTitle
                subtitle = subTitle
                setClickListener(
                    callback = {
                        if (isClickable) {
                            holder.clicksListener.onResponseClick(this@response)
                        }
                    },
                    isClickable = isClickable
                )
            }

            with(holder.binding.viewResponseUser) {
                avatar = user?.photo
                name = user?.name
                // Holds the author's response total and scores count; both sides are null when the
                // response has no user.
                responsesTotal = Pair(user?.responseTotal, user?.scoresCount)
                likesTotal = user?.likesTotal
                // The author view is clickable only when the user has an id.
                isClickable = user?.id != null
            }

            with(holder.binding.titleView) {
                this.title = this@response.title
                // A response whose state is NOT_RELEVANT always shows a rating of 0, whatever its
                // stored rating is.
                this.rating =
                    if (state?.code == ResponseStateCode.NOT_RELEVANT) 0 else this@response.rating
                published = DateTimeFormatUtils.formatDate(publishedAt)
                serviceName = service?.name
            }

            with(holder.binding.textResponse) {
                TextViewUtils.setTextWithLineBreaks(this, this@response.text)
                isVisible = !this@response.text.isNullOrBlank()
            }

            with(holder.binding.textSource) {
                val isSourceDisplay = !sourceName.isNullOrBlank()
                // The null check gives a smart cast to String. When the source is hidden, the old
                // text is left in place but not shown.
                if (sourceName != null && isSourceDisplay) {
                    text = context.getString(R.string.response_handled_by, sourceName)
                }
                isVisible = isSourceDisplay
            }

            ResponseViewHolder.setCountText(commentsCount, holder.binding.textCommentsCount)
            ResponseViewHolder.setCountText(likesCount, holder.binding.textLikesCount)

            // The filled or outline heart goes in the start slot; the zeros leave the other three
            // sides without a drawable.
            val likeDrawable = if (isLiked) {
                R.drawable.ic_like
            } else {
                R.drawable.ic_like_outline
            }
            holder.binding.textLikesCount.setCompoundDrawablesWithIntrinsicBounds(
                likeDrawable,
                0,
                0,
                0
            )

            holder.ownerCommentsAdapter?.submitList(comments)
            holder.binding.recyclerOwnerComments.isVisible = comments.isNotEmpty()

            // In DOCTOR mode the "whom" list is hidden. CLINIC and ALL build it from the response
            // and hide it when fromResponse returns null.
            if (holder.responseTo == ResponseTo.DOCTOR) {
                holder.binding.recyclerWhomResponseLeft.isVisible = false
            } else {
                val whomList = ResponseWhom.fromResponse(this, true)
                holder.binding.recyclerWhomResponseLeft.isVisible = whomList != null
                holder.binding.recyclerWhomResponseLeft.adapter = ResponseWhomAdapter(
                    responseWhom = whomList,
                    clickListener = holder.whomLeftClickListener,
                    readOnly = false
                )
            }

            with(holder.binding.textEdit) {
                // The edit action appears only for responses marked reviewable.
                isVisible = isReviewable
                setOnClickListener {
                    holder.responseEditListener.onResponseEdit(this@response)
                }
            }

            holder.binding.titleView.setOnClickListener {
                holder.clicksListener.onResponseClick(this)
            }
            holder.binding.textResponse.setOnClickListener {
                holder.clicksListener.onResponseClick(this)
            }
            holder.binding.textCommentsCount.setOnClickListener {
                holder.clicksListener.onResponseClick(this)
            }
            // setOnClickListener above turns each view clickable again, so the status-based flag
            // is applied once more. Without this, pending or status-less responses would open on
            // tap.
            holder.binding.titleView.isClickable = isStatusClickable
            holder.binding.textResponse.isClickable = isStatusClickable
            holder.binding.textCommentsCount.isClickable = isStatusClickable

            // A new adapter is made on each bind so its click lambda captures the current
            // response. The holder field and the RecyclerView both point to it.
            holder.ownerCommentsAdapter = OwnerCommentsAdapter {
                holder.clicksListener.onResponseClick(this)
            }
            holder.binding.recyclerOwnerComments.adapter = holder.ownerCommentsAdapter
            holder.ownerCommentsAdapter?.submitList(comments)
            holder.binding.viewResponseUser.setOnClickListener(PagingResponseClickListener())
            holder.binding.textLikesCount.setOnClickListener {
                holder.clicksListener.onLikeClick(this)
            }
        }
    }

    /**
     * Every holder gets the same listeners, mode and shared pool from the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResponseViewHolder {
        return ResponseViewHolder(
            binding = ItemResponseBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ),
            clicksListener = onClicksListener,
            responseEditListener = onResponseEditListener,
            responseTo = responseTo,
            whomLeftClickListener = whomLeftClickListener,
            ownerCommentsViewPool = ownerCommentsViewPool
        )
    }

    class ResponseViewHolder(
        val binding: ItemResponseBinding,
        val clicksListener: OnResponseClicksListener,
        val responseEditListener: OnResponseEditListener,
        val responseTo: ResponseTo,
        val whomLeftClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener?,
        ownerCommentsViewPool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0

            @JvmStatic
            fun setCountText(count: Int?, textView: TextView) {
                // Zero and null both clear the text, so the counter shows nothing; a count of 3
                // shows "3".
                textView.text = if (count == 0 || count == null) "" else "$count"
            }
        }

        var ownerCommentsAdapter: OwnerCommentsAdapter? = null

        /**
         * The author view starts hidden. No adapter exists yet at this point, so null is set and
         * bind attaches the real one.
         */
        init {
            binding.viewResponseUser.isVisible = false

            binding.recyclerOwnerComments.adapter = ownerCommentsAdapter
            // Turning off the item animator stops change animations in the nested comments list on
            // rebind.
            binding.recyclerOwnerComments.itemAnimator = null
            binding.recyclerOwnerComments.setRecycledViewPool(ownerCommentsViewPool)
        }
    }

    /**
     * Only DOCTOR is checked in this adapter; CLINIC and ALL bind the same way.
     */
    enum class ResponseTo {
        CLINIC, DOCTOR, ALL
    }

    /**
     * Implemented by the host. onResponseClick comes from the title, text, comment count, status
     * view and owner comments; onLikeClick comes from the likes counter.
     */
    interface OnResponseClicksListener {
        fun onResponseClick(response: Response)
        fun onLikeClick(response: Response)
        fun onEditClick(response: Response)
    }

    interface OnResponseUserClicksListener {

    }
}
