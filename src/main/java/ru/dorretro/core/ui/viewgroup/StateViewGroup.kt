/*
 * A FrameLayout that shows the child view matching one ContentState (loading, content, error or
 * empty) and hides the others. The init block reads the child ids, the hide mode, the animation
 * flag and the initial state from XML attributes. onFinishInflate turns the ids into views and
 * sets their first visibility. After that, each change of currentState, made directly or through
 * showState, runs applyState. It shows the matching view and hides the rest, with an optional
 * transition. setErrorView swaps in a new error view and applies the current state to it at once.
 */
package ru.dorretro.core.ui.viewgroup

import ru.dorretro.core.ui.view.FullScreenErrorView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import ru.dorretro.core.ui.AppResources
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.ContentState

@StabilityInferred(parameters = 0)
class StateViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private var loadingView: View? = null
    private var contentView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null

    private var errorViewId: Int = View.NO_ID
    private var contentViewId: Int = View.NO_ID
    private var loadingViewId: Int = View.NO_ID
    private var emptyViewId: Int = View.NO_ID

    /**
     * Assigning the state already held does nothing. Only a real change runs applyState, so
     * sending the same state again never hides views or animates.
     */
    var currentState = ContentState.LOADING
        set(value) {
            val isStateChanged = value != field
            field = value

            if (isStateChanged) {
                applyState()
            }
        }

    /**
     * When true, hidden children become INVISIBLE and keep their layout space; otherwise they
     * become GONE.
     */
    private var hideWithInvisible: Boolean = false
    private var animateChanges: Boolean = false

    init {
        if (!isInEditMode) {
            // Reads view ids, flags and the initial state from the StateViewGroup attributes
            val attrIds = AppResources.styleable.StateViewGroup
            val attributes = context.obtainStyledAttributes(attrs, attrIds, 0, 0)

            hideWithInvisible = attributes.getBoolean(R.styleable.StateViewGroup_svgHideWithInvisible, hideWithInvisible)
            errorViewId = attributes.getResourceId(R.styleable.StateViewGroup_svgErrorView, View.NO_ID)
            contentViewId = attributes.getResourceId(R.styleable.StateViewGroup_svgContentView, View.NO_ID)
            loadingViewId = attributes.getResourceId(R.styleable.StateViewGroup_svgLoadingView, View.NO_ID)
            emptyViewId = attributes.getResourceId(R.styleable.StateViewGroup_svgEmptyView, View.NO_ID)
            animateChanges = attributes.getBoolean(R.styleable.StateViewGroup_svgAnimateChanges, animateChanges)
            val stateEnumId = attributes.getInt(R.styleable.StateViewGroup_svgState, currentState.ordinal)
            // The attribute holds an enum ordinal, so with four states a value such as 9 falls
            // back to LOADING. A change here runs applyState while every view is still null, so
            // nothing changes on screen.
            currentState = ContentState.entries.find { it.ordinal == stateEnumId }
                ?: ContentState.LOADING

            attributes.recycle()
        }
    }

    private fun applyState() {
        val viewsToHide = mutableListOf(
            errorView, contentView, loadingView, emptyView)
        val viewToShow = when (currentState) {
            ContentState.ERROR -> errorView
            ContentState.CONTENT -> contentView
            ContentState.LOADING -> loadingView
            ContentState.EMPTY -> emptyView
        }

        // Removes the shown view so it is not hidden right after being shown, even if one view
        // serves several states. If the state has no view, only nulls are removed and every view
        // is hidden.
        viewsToHide.removeAll { it == viewToShow }
        if (animateChanges) {
            val transition = AutoTransition()
            transition.duration = 250
            // Starting the transition before the visibility changes is what lets those changes
            // animate over 250 ms.
            TransitionManager.beginDelayedTransition(this, transition)
        }
        viewToShow?.visibility = View.VISIBLE
        viewsToHide.forEach {
            setViewShown(it, false)
        }
    }

    private fun setViewShown(view: View?, isShown: Boolean) {
        if (hideWithInvisible) {
            view?.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
        } else {
            view?.visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // Ids left unset stay View.NO_ID, for which findViewById returns null, so that state
            // simply has no view.
            errorView = findViewById<View>(errorViewId)
            contentView = findViewById<View>(contentViewId)
            loadingView = findViewById<View>(loadingViewId)
            emptyView = findViewById<View>(emptyViewId)

            // Sets the first visibility directly and without animation, because any applyState
            // call made during init had no views to act on.
            setViewShown(errorView, currentState == ContentState.ERROR)
            setViewShown(contentView, currentState == ContentState.CONTENT)
            setViewShown(loadingView, currentState == ContentState.LOADING)
            setViewShown(emptyView, currentState == ContentState.EMPTY)
        }
    }

    /**
     * Shows [state]; the action button of a full screen error view calls [retry].
     */
    fun showState(state: ContentState, retry: () -> Unit) {
        (errorView as? FullScreenErrorView)?.setActionCallback(retry)
        currentState = state
    }

    fun setErrorView(view: View) {
        errorView = view
        // Runs whether or not the state changed, so the new error view is shown or hidden at once.
        applyState()
    }

    companion object
}
