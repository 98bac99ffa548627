/*
 * Shows a short message, with an optional icon, that slides into a given container from its bottom
 * or top edge and then removes itself. Each show call builds a new SlideMessageView, gives it
 * layout params that suit the container's type, adds it to the container and then leaves the
 * timing and animation to the view. The view is removed by the view's end callback, which also
 * unregisters a lifecycle observer created for that call. If the lifecycle is destroyed before the
 * message finishes, that observer removes the view instead.
 */
package ru.dorretro.core.ui.view.slide

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.dorretro.core.ui.R

/**
 * container is the parent that every message view is added to; lifecycle is the lifecycle whose
 * destruction removes any message still on screen.
 */
class SlideMessage(
    private val container: ViewGroup,
    private val lifecycle: Lifecycle
) {
    companion object {
        fun create(
            root: ViewGroup,
            lifecycle: Lifecycle
        ) = SlideMessage(
            container = root,
            lifecycle = lifecycle
        )
    }

    /**
     * Looks up the string through the container's resources and shows it with the default bottom
     * gravity, because no gravity can be passed here.
     */
    fun showResource(
        @StringRes text: Int,
        @DrawableRes icon: Int?,
        @Px elevation: Int? = null,
        duration: Long = 900L
    ) = show(container.resources.getString(text), icon, elevation, duration)

    @SuppressLint("ResourceType")
    fun show(
        text: String,
        @DrawableRes icon: Int?,
        @Px elevation: Int? = null,
        duration: Long = 900L,
        gravity: SlideMessageGravity = SlideMessageGravity.BOTTOM
    ) {
        val view = SlideMessageView(container.context).apply {
            setBackgroundColor(R.attr.colorBackground)

            // Only top messages get centered text; bottom messages keep the default alignment.
            if (gravity == SlideMessageGravity.TOP) textAlignment = View.TEXT_ALIGNMENT_CENTER
            // A null, zero or negative elevation leaves the view's own elevation unchanged.
            elevation?.takeIf { it > 0 }?.let { this.elevation = it.toFloat() }

            // A fresh id is needed so that ConstraintSet can connect this view, and so that
            // findViewById can find this exact view again when it is removed.
            id = View.generateViewId()
        }
        // The layout params class must match the container, so the container's type picks both the
        // params and how the chosen gravity is applied.
        when (container) {
            is CoordinatorLayout -> {
                // Full width; the height wraps the message.
                view.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    when (gravity) {
                        SlideMessageGravity.TOP -> this.gravity = Gravity.TOP
                        SlideMessageGravity.BOTTOM -> this.gravity = Gravity.BOTTOM
                    }

                }
                container.addView(view)
            }
            is FrameLayout -> {
                // The Gravity.BOTTOM passed to the constructor is replaced right away by the
                // gravity chosen in the apply block.
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                ).apply {
                    when (gravity) {
                        SlideMessageGravity.TOP -> this.gravity = Gravity.TOP
                        SlideMessageGravity.BOTTOM -> this.gravity = Gravity.BOTTOM
                    }

                }

                container.addView(view)
            }
            is ConstraintLayout -> {
                view.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                // The view must be added before the ConstraintSet is cloned, so that the clone
                // holds a constraint entry for the new view.
                container.addView(view)

                val constraintSet = ConstraintSet()
                constraintSet.clone(container)

                // Only the chosen vertical edge is constrained, so the wrap-content view sits
                // flush against the top or the bottom of the container.
                when (gravity) {
                    SlideMessageGravity.TOP -> {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.TOP,
                            container.id,
                            ConstraintSet.TOP
                        )
                    }
                    SlideMessageGravity.BOTTOM -> {
                        constraintSet.connect(
                            view.id,
                            ConstraintSet.BOTTOM,
                            container.id,
                            ConstraintSet.BOTTOM
                        )
                    }
                }
                constraintSet.connect(view.id, ConstraintSet.START, container.id, ConstraintSet.START)
                constraintSet.connect(view.id, ConstraintSet.END, container.id, ConstraintSet.END)
                // Full width comes from the start and end constraints together with MATCH_PARENT.
                constraintSet.applyTo(container)
            }
            else -> {
                // A container of any other type gets only size params, so the gravity affects the
                // slide direction but not where the view is placed.
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                container.addView(view)
            }
        }

        // Removes the message if the lifecycle is destroyed before the end callback runs; the
        // lookup by id skips a view that has already been removed.
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                container.findViewById<SlideMessageView>(view.id)?.let { container.removeView(it) }
            }
        }

        lifecycle.addObserver(observer)

        view.show(text, icon, duration, gravity, onAnimationEnd = {
            container.doOnAttach {
                // The view may already have been removed by the observer, so it is removed only if
                // it is still found.
                if (it.findViewById<SlideMessageView>(view.id) != null) {
                    container.removeView(view)
                }
                lifecycle.removeObserver(observer)
            }
        })
    }

    /**
     * Picks the success or failure string and icon, and uses the default duration and bottom
     * gravity.
     */
    fun showOutcome(success: Boolean) {
        if (success) {
            showResource(
                R.string.txt_save_success,
                R.drawable.ic_outcome_success
            )
        } else {
            showResource(
                R.string.txt_save_fail,
                R.drawable.ic_outcome_fail
            )
        }
    }

    enum class SlideMessageGravity {
        TOP, BOTTOM
    }

}
