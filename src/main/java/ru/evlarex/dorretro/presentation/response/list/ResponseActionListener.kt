/*
 * Routes a click on a response row using the action code fixed at construction: 0 goes to
 * onResponseClick, 1 toggles the like, and any other code goes to the edit listener.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.View
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.dorretro.R

class ResponseActionListener(
    private val holder: PagingResponsesAdapter.ResponseViewHolder,
    private val response: Response,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                holder.clicksListener.onResponseClick(response)
            }

            1 -> {
                // The icon and count change in the view before onLikeClick runs, and both are
                // computed from the response as given, which is not changed here. A liked response
                // with 5 likes shows the empty heart and 4; an unliked one shows the filled heart
                // and 6.
                val checkVector =
                    if (response.isLiked) R.drawable.ic_baseline_favorite_border_24 else R.drawable.ic_baseline_favorite_24
                holder.binding.apply {
                    textLikesCount.setCompoundDrawablesWithIntrinsicBounds(checkVector, 0, 0, 0)
                    val currentCount = if (response.isLiked) {
                        response.likesCount - 1
                    } else {
                        response.likesCount + 1
                    }
                    PagingResponsesAdapter.ResponseViewHolder.setCountText(currentCount, textLikesCount)
                }
                holder.clicksListener.onLikeClick(response)
            }

            else -> {
                holder.responseEditListener.onResponseEdit(response)
            }
        }
    }
}
