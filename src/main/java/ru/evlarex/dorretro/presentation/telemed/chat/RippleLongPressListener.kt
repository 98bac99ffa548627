package ru.evlarex.dorretro.presentation.telemed.chat

import android.graphics.drawable.RippleDrawable
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Ставит центр ripple в точку касания, нажимает [view] и передаёт ей долгое нажатие.
 */
internal class RippleLongPressListener(
  private val view: View,
  private val hotspotX: Ref.FloatRef,
  private val hotspotY: Ref.FloatRef,
) : View.OnLongClickListener {

  /**
   * Always consumes the event. The view's background must be a RippleDrawable, or the cast throws.
   */
  override fun onLongClick(v: View): Boolean {
    view.run {
      (background as RippleDrawable).setHotspot(hotspotX.element, hotspotY.element)
      // The pressed state is set after the hotspot, so the ripple starts from the stored touch
      // point.
      isPressed = true
      performLongClick()
    }
    return true
  }
}
