/*
 * Handles left swipes on chat message rows through ItemTouchHelper and draws a trash icon in the
 * space the row uncovers. getMovementFlags allows left swipes only for remote message holders.
 * onChildDraw moves the row, limits how far it travels, scales the icon with swipe progress and
 * fires a single haptic tap. During a swipe it installs a TelemedChatTouchListener on the
 * RecyclerView and passes itself to it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class TelemedChatTouchCallback(
    context: Context,
    val onMessageSwiped: (Int) -> Unit,
) : ItemTouchHelper.Callback() {

    var wasSwiped = false

    /**
     * Holds the dX of the last frame that actually moved the row. A smaller dX than this means the
     * user is dragging back toward rest.
     */
    private var lastDx = 0f

    var skipNextMove = false

    // Returning 0 once drops the pending swipe so the item goes back into place
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int =
        if (skipNextMove) {
            skipNextMove = false
            0
        } else {
            super.convertToAbsoluteDirection(flags, layoutDirection)
        }

    private val deleteIcon by lazy {
        AppCompatResources.getDrawable(
            context,
            ru.dorretro.core.ui.R.drawable.ic_trash
        )!!.mutate()
    }

    /**
     * isSwipeActive and hapticFired are reset whenever the row is back at or right of its rest
     * position, so the tap can fire again on the next swipe.
     */
    private var isSwipeActive = false
    private var hapticFired = false

    private val iconSize by lazy { DpUtil.convertDpToPx(context, 27f) }
    private val maxSwipeDistance by lazy {
        DpUtil.convertDpToPx(
            context,
            50f
        )
    }
    private val iconOffset by lazy {
        // This offset is negative, so the icon centre sits to the left of the row's right edge.
        DpUtil.convertDpToPx(
            context,
            -52f
        )
    }
    private val hapticThreshold by lazy {
        DpUtil.convertDpToPx(
            context,
            48f
        )
    }
    private val triggerThreshold by lazy {
        DpUtil.convertDpToPx(
            context,
            70f
        )
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A fresh listener is installed on every swipe frame, replacing the previous one.
            recyclerView.setOnTouchListener(TelemedChatTouchListener(this, item, viewHolder))
        }

        // Past maxSwipeDistance the row only follows the finger back toward rest. Further leftward
        // movement is not drawn, so the row stays near the cap.
        if (abs(item.translationX) < maxSwipeDistance || dX < lastDx) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            lastDx = dX
            isSwipeActive = true
        }

        val progress = abs(dX / maxSwipeDistance).coerceIn(0f, 1f)
        val isPastTrigger = abs(item.translationX) >= triggerThreshold

        if (item.translationX >= 0f) {
            isSwipeActive = false
            hapticFired = false
        }

        // Past the trigger the icon reaches full size at progress 0.8, then shrinks linearly, so
        // progress 1.0 gives 1 - (0.2 / 0.2) * 0.2 = 0.8. Below the trigger the factor equals the
        // progress.
        val tintFactor = when {
            isPastTrigger && progress <= TINT_THRESHOLD -> (progress / TINT_THRESHOLD) * 1.0f
            isPastTrigger -> 1.0f - ((progress - TINT_THRESHOLD) / 0.2f) * 0.2f
            else -> progress
        }

        if (isSwipeActive && !hapticFired && abs(item.translationX) >= hapticThreshold) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                item.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            } else {
                @Suppress("DEPRECATION")
                item.performHapticFeedback(
                    HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
            hapticFired = true
        }

        // The icon centre moves left by half the row's travel and stops once the travel exceeds
        // maxSwipeDistance.
        val posX = if (abs(item.translationX) > maxSwipeDistance) {
            item.measuredWidth + iconOffset - maxSwipeDistance / 2
        } else {
            item.measuredWidth + iconOffset - (abs(item.translationX) / 2).toInt()
        }

        val posY = item.top + item.measuredHeight / 2

        deleteIcon.apply {
            // The bounds form a square with side 2 × iconSize × tintFactor around (posX, posY).
            setBounds(
                (posX - iconSize * tintFactor).toInt(),
                (posY - iconSize * tintFactor).toInt(),
                (posX + iconSize * tintFactor).toInt(),
                (posY + iconSize * tintFactor).toInt()
            )
            draw(c)
        }
    }

    // The same directions are used for the idle and the swipe state
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        when (viewHolder) {
                is TelemedChatAdapter.OpponentRemoteViewHolder,
                is TelemedChatAdapter.OpponentRemoteImageViewHolder,
                is TelemedChatAdapter.OpponentRemoteFileViewHolder,
                is TelemedChatAdapter.UserRemoteViewHolder,
                is TelemedChatAdapter.UserRemoteImageViewHolder,
                is TelemedChatAdapter.UserRemoteFileViewHolder -> ItemTouchHelper.LEFT

                else -> 0
            }
            .let { directions -> directions or (directions shl 8) }

    companion object {

        // The icon grows to full size up to this progress and shrinks slightly past it
        private const val TINT_THRESHOLD = 0.8f

    }

}
