// Stand-in for the VK ID one-tap button shape and size (com.vk.id.onetap.common.button.style).
package com.vk.id.onetap.common.button.style

sealed class OneTapButtonCornersStyle(val radiusDp: Float) {
    class Custom(radiusDp: Float) : OneTapButtonCornersStyle(radiusDp)
}

enum class OneTapButtonSizeStyle(val heightDp: Int) {
    MEDIUM_44(44),
}
