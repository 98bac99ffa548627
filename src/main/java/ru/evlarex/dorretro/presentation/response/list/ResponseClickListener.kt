/*
 * Routes a click on a response row using the action code fixed at construction: 1 toggles the
 * like, 2 goes to onResponseCommentsClick, and any other code, 0 included, goes to
 * onResponseClick.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.View
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.R

class ResponseClickListener(
    private val holder: ResponsesAdapter.ResponseViewHolder,
    private val response: Response,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // The view updates before onResponseLikeClick is called, using the response as
                // given and without changing it. An unliked response with 0 likes shows the filled
                // heart and 1.
                val checkVector =
                    if (response.isLiked) R.drawable.ic_baseline_favorite_border_24 else R.drawable.ic_baseline_favorite_24
                holder.binding.apply {
                    textLikesCount.setCompoundDrawablesWithIntrinsicBounds(checkVector, 0, 0, 0)
                    val currentCount = if (response.isLiked) {
                        response.likesCount - 1
                    } else {
                        response.likesCount + 1
                    }
                    ResponsesAdapter.ResponseViewHolder.setCountText(currentCount, textLikesCount)
                }
                holder.onClicksListener.onResponseLikeClick(response)
            }

            2 -> {
                holder.onClicksListener.onResponseCommentsClick(response)
            }

            else -> {
                holder.onClicksListener.onResponseClick(response)
            }
        }
    }
}
