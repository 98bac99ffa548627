/*
 * Helpers for adjusting views: they round an image's corners using a dimension resource, and they
 * set a RecyclerView item's width to a fraction of its parent, waiting for layout when the parent
 * has not been measured yet.
 */
package ru.evlarex.dorretro.presentation.main

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import ru.evlarex.dorretro.R

internal object Utils {

  fun applyRoundedCorners(imageView: ShapeableImageView) {
    val radius =
      imageView.resources.getDimension(R.dimen.emergency_card_toolbar_image_corner_radius)

    // The builder starts from the current shape, so the bottom-left corner keeps whatever it had.
    val shapeAppearanceModel =
      with(imageView.shapeAppearanceModel.toBuilder()) {
        setTopRightCorner(CornerFamily.ROUNDED, radius)
        setTopLeftCorner(CornerFamily.ROUNDED, radius)
        setBottomRightCorner(CornerFamily.ROUNDED, radius)
        build()
      }

    imageView.shapeAppearanceModel = shapeAppearanceModel
  }

  fun shrinkWholeWidthRecyclerItemOptimized(
    view: View,
    parent: ViewGroup,
    percent: Float,
  ) {
    // For a 1000 px parent and percent 0.8 the item gets 800 px; the cast requires the view's
    // layout params to be RecyclerView.LayoutParams.
    if (parent.width > 0) {
      with(view.layoutParams as RecyclerView.LayoutParams) {
        width = (parent.width * percent).toInt()
        view.layoutParams = this
      }
    } else {
      // parent is not measured yet, wait for the first layout pass
      view.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            // Removing the listener first makes the resize run only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            with(view.layoutParams as RecyclerView.LayoutParams) {
              width = (parent.width * percent).toInt()
              view.layoutParams = this
            }
          }
        }
      )
    }
  }

  fun shrinkWholeWidthRecyclerItem(view: MaterialCardView, group: ViewGroup) {
    shrinkWholeWidthRecyclerItemOptimized(view, group, 0.8f)
  }
}
