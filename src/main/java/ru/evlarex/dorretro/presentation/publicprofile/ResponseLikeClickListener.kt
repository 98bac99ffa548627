/*
 * Handles clicks on a response item and forwards them to the holder's clicksListener. For a like
 * click, it first updates the icon and count on screen from the response's current isLiked and
 * then reports the click.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import android.view.View
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.R

class ResponseLikeClickListener(
    val holder: PagingUserResponsesAdapter.ResponseViewHolder,
    val response: Response,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 opens the response, 1 toggles the like, any other value is the status click.
        when (clickType) {
            0 -> holder.clicksListener.onResponseClick(response)
            1 -> {
                // isLiked is read but not changed here, so the icon shows the state the toggle
                // will lead to.
                val iconId = if (!response.isLiked) {
                    R.drawable.ic_liked_white
                } else {
                    R.drawable.ic_like_white
                }
                with(holder.binding) {
                    textLikesCount.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
                    // Example: likesCount 10 and not liked shows 11 with the liked icon; if
                    // already liked it shows 9.
                    val count = if (!response.isLiked) {
                        response.likesCount + 1
                    } else {
                        response.likesCount - 1
                    }
                    PagingUserResponsesAdapter.ResponseViewHolder.setCount(count, textLikesCount)
                }
                // Called after the views are updated, with the response still holding its old
                // isLiked and likesCount.
                holder.clicksListener.onLikeClick(response)
            }
            else -> holder.clicksListener.onStatusClick(response)
        }
    }
}
