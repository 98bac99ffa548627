/*
 * Inflates item_response_text, whose root is a single TextView, and wraps it in an
 * ItemResponseTextBinding. The view is added to the parent only when attachToParent is true.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseTextBinding

internal object ResponseDetailsResponseTextClosure1x1 : (LayoutInflater, ViewGroup, Boolean) -> ItemResponseTextBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemResponseTextBinding {
    val root = inflater.inflate(R.layout.item_response_text, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    if (root == null) {
      throw NullPointerException("rootView")
    }
    // The layout's root element must be a TextView, or this cast throws.
    return ItemResponseTextBinding(
      root as TextView
    )
  }
}
