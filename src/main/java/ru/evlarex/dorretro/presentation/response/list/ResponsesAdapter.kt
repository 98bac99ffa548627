/*
 * Binds Response items into item_response rows, with ResponsesItemCallback diffing the list by id.
 * The constructor options are the listeners, the responseTo target and readOnly.
 * onCreateViewHolder hands them to each ResponseViewHolder, and onBindViewHolder reads them back
 * from the holder to choose the status titles, the click handlers and the visible sections. Title,
 * text and comment clicks go to OnResponseClicksListener. Avatar clicks go to
 * OnResponseUserClicksListener. notifyResponseChanged lets a caller rebind one row by id without
 * submitting a new list.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseBinding
import ru.evlarex.dorretro.presentation.common.utils.FeedbackResponseUtils
import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom
import ru.dorretro.core.ui.utils.TextViewUtils

class ResponsesAdapter(
  private val onClicksListener: OnResponseClicksListener,
  private val responseTo: ResponseTo,
  private val whomLeftClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener? = null,
  private val userClicksListener: OnResponseUserClicksListener? = null,
  private val readOnly: Boolean = false,
) : ListAdapter<Response, ResponsesAdapter.ResponseViewHolder>(ResponsesItemCallback()) {

  /**
   * Only the id of the argument is used: the row is rebound from the item already in currentList.
   * An id that is not in the list gives -1, and nothing happens.
   */
  fun notifyResponseChanged(response: Response) {
    val position = currentList.indexOfFirst { it.id == response.id }
    if (position >= 0) {
      notifyItemChanged(position)
    }
  }

  override fun onBindViewHolder(holder: ResponseViewHolder, position: Int) {
    val item = getItem(position) ?: return
    // PENDING and NONE responses keep their title, text and comment count unclickable. This is
    // applied after the listeners are set, further down.
    val clickableContent = item.status !in arrayOf(ResponseStatus.PENDING, ResponseStatus.NONE)
    val state = item.state
    with(holder.binding) {
      // With a user listener, titles come from the state alone and the status view is always
      // clickable. Otherwise createStatusTitles also returns whether a click is allowed, and the
      // lambda checks that flag again before forwarding.
      if (holder.userClicksListener != null) {
        val (title, subtitle) = FeedbackResponseUtils.createTitles(state)
        viewResponseStatus.title = title
        viewResponseStatus.subtitle = subtitle
        viewResponseStatus.setClickListener(
          { holder.onClicksListener.onResponseClick(item) },
          true
        )
      } else {
        val (title, subtitle, clickable) = FeedbackResponseUtils.createStatusTitles(
          holder.itemView.resources,
          state,
          item.status
        )
        viewResponseStatus.title = title
        viewResponseStatus.subtitle = subtitle
        viewResponseStatus.setClickListener(
          { if (clickable) holder.onClicksListener.onResponseClick(item) },
          clickable
        )
      }

      val user = item.user
      val userId = user?.id
      viewResponseUser.avatar = user?.photo
      viewResponseUser.name = user?.name
      // Both halves of the pair become null when the response has no user.
      viewResponseUser.responsesTotal = user?.responseTotal to user?.scoresCount
      viewResponseUser.likesTotal = user?.likesTotal
      // This matches the condition under which the avatar listener is set below, so a row with no
      // user id or in read-only mode gets no avatar click.
      viewResponseUser.isClickable = userId != null && !holder.readOnly
      titleView.title = item.title
      // A NOT_RELEVANT state forces the shown rating to 0, whatever item.rating holds.
      titleView.rating = if (state?.code == ResponseStateCode.NOT_RELEVANT) 0 else item.rating
      titleView.published = DateTimeFormatUtils.formatDate(item.publishedAt)
      titleView.serviceName = item.service?.name
      val text = item.text
      TextViewUtils.setTextWithLineBreaks(textResponse, text)
      textResponse.isGone = text.isNullOrBlank()

      val sourceName = item.sourceName
      // Both null and blank source names hide the label. The formatted text is only written when
      // the label is shown.
      textSource.isVisible = (sourceName != null) && sourceName.isNotBlank()
      if (textSource.isVisible) {
        textSource.text = textSource.context.getString(R.string.response_source, sourceName)
      }

      ResponseViewHolder.setCountText(item.commentsCount, textCommentsCount)
      ResponseViewHolder.setCountText(item.likesCount, textLikesCount)
      textLikesCount.setCompoundDrawablesWithIntrinsicBounds(
        if (item.isLiked) R.drawable.liko_icon else R.drawable.liko_not_icon,
        0,
        0,
        0
      )

      // The branches are checked in order. A DOCTOR target hides the list first, then blank doctor
      // and clinic names, then read-only mode. Only when all three pass is an adapter built. Even
      // then the list shows only if fromResponse returns a non-null value.
      recyclerWhomResponseLeft.isVisible = when {

        holder.responseTo == ResponseTo.DOCTOR -> false

        (
          item.doctor?.name.isNullOrBlank() &&
            item.clinic?.name.isNullOrBlank()
          ) -> false

        holder.readOnly -> false
        else -> {
          // isUser is true when no user listener was given.
          val whom = ResponseWhom.fromResponse(item, isUser = holder.userClicksListener == null)
          recyclerWhomResponseLeft.adapter = ResponseWhomAdapter(
            responseWhom = whom,
            clickListener = holder.whomLeftClickListener,
            readOnly = holder.readOnly
          )
          whom != null
        }
      }

      titleView.setOnClickListener { holder.onClicksListener.onResponseClick(item) }
      textResponse.setOnClickListener { holder.onClicksListener.onResponseClick(item) }
      textCommentsCount.setOnClickListener { holder.onClicksListener.onResponseClick(item) }
      // Set after the listeners, which make a view clickable again.
      titleView.isClickable = clickableContent
      textResponse.isClickable = clickableContent
      textCommentsCount.isClickable = clickableContent
      // When userClicksListener is null, the listener is still set but the click does nothing.
      if (!holder.readOnly && userId != null) {
        viewResponseUser.setOnClickListener {
          holder.userClicksListener?.onUserClick(userId)
        }
      }
      textLikesCount.setOnClickListener {
        holder.onClicksListener.onResponseLikeClick(item)
      }

      val answers = item.comments
      // A new adapter is built on every bind, and its callback forwards to onResponseCommentsClick
      // for this item.
      val commentsAdapter = OwnerCommentsAdapter {
        holder.onClicksListener.onResponseCommentsClick(item)
      }
      commentsAdapter.submitList(answers)
      // The nested list is hidden when the response has no comments.
      recyclerOwnerComments.isVisible = answers.isNotEmpty()
      recyclerOwnerComments.adapter = commentsAdapter

      // Read-only mode hides the status, comment count and like count views, along with the
      // service name.
      viewResponseStatus.isVisible = !holder.readOnly
      textCommentsCount.isVisible = !holder.readOnly
      textLikesCount.isVisible = !holder.readOnly
      textEdit.isGone = true
      titleView.setServiceNameVisibility(isVisible = !holder.readOnly)
      // This depends on the NO_RELEVATION status. It is separate from the NOT_RELEVANT state check
      // that zeroes the rating above.
      titleView.setRatingInvisibility(isInvisible = item.status == ResponseStatus.NO_RELEVATION)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResponseViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    val binding = ItemResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ResponseViewHolder(
      binding = binding,
      onClicksListener = onClicksListener,
      responseTo = responseTo,
      whomLeftClickListener = whomLeftClickListener,
      userClicksListener = userClicksListener,
      readOnly = readOnly
    )
  }

  /**
   * DOCTOR hides the per-response target list in onBindViewHolder.
   */
  enum class ResponseTo {
    CLINIC, DOCTOR
  }

  interface OnResponseClicksListener {
    fun onResponseClick(responseModel: Response)
    fun onResponseLikeClick(responseModel: Response)
    fun onResponseCommentsClick(responseModel: Response)
  }

  interface OnResponseUserClicksListener {
    fun onUserClick(userId: Int)
  }

  /**
   * The holder carries the adapter's configuration so that binding reads it from the holder rather
   * than from the adapter.
   */
  class ResponseViewHolder(
    val binding: ItemResponseBinding,
    val onClicksListener: OnResponseClicksListener,
    val responseTo: ResponseTo,
    val whomLeftClickListener: ResponseWhomAdapter.OnWhomResponseLeftClickListener?,
    val userClicksListener: OnResponseUserClicksListener?,
    val readOnly: Boolean,
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      // This is set once at creation because it depends only on whether the adapter received a
      // user listener.
      binding.viewResponseUser.isVisible = userClicksListener != null
      // Animations are turned off for the nested comments list, which gets a fresh adapter on
      // every bind.
      binding.recyclerOwnerComments.itemAnimator = null
    }

    companion object {
      const val viewType = 0

      // Zero and missing counts are shown as an empty label
      fun setCountText(count: Int?, view: TextView) {
        view.text = if (count == 0 || count == null) "" else count.toString()
      }
    }
  }
}
