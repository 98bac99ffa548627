/*
 * Inflates item_response_likes and wraps its root, its comment button and its like view in an
 * ItemResponseLikesBinding. The object implements the (LayoutInflater, ViewGroup, Boolean)
 * function type, so it can be passed wherever an inflate function is expected. If a required child
 * is missing, it fails with a NullPointerException that names the missing resource.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseLikesBinding
import ru.evlarex.dorretro.presentation.response.view.ResponseLikeView

internal object ResponseDetailsResponseActionsClosure1x1 : (LayoutInflater, ViewGroup, Boolean) -> ItemResponseLikesBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemResponseLikesBinding {
    // The layout is inflated unattached and then added by hand only when asked. This way root is
    // always the item's own view and never the parent.
    val root = inflater.inflate(R.layout.item_response_likes, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }

    // The layout's root element must be a FrameLayout, or this cast throws.
    val rootView: FrameLayout = root as FrameLayout
    val buttonCommentView: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.buttonCommentView)
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonCommentView)}")
    // The view with ID buttonLikeView is stored as commentLikeView. The constructor arguments must
    // stay in the order root, comment button, like view.
    val commentLikeView = ViewBindings.findChildViewById<ResponseLikeView>(root, R.id.buttonLikeView)
      ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonLikeView)}")

    return ItemResponseLikesBinding(
      rootView,
      buttonCommentView,
      commentLikeView
    )
  }
}
