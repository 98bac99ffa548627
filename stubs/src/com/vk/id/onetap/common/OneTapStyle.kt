// Stand-in for the VK ID one-tap button styles (com.vk.id.onetap.common): light colours, corner
// radius and height.
package com.vk.id.onetap.common

import com.vk.id.onetap.common.button.style.OneTapButtonCornersStyle
import com.vk.id.onetap.common.button.style.OneTapButtonSizeStyle

sealed class OneTapStyle(
    val cornersStyle: OneTapButtonCornersStyle,
    val sizeStyle: OneTapButtonSizeStyle,
) {
    class Light(
        cornersStyle: OneTapButtonCornersStyle = OneTapButtonCornersStyle.Custom(8f),
        sizeStyle: OneTapButtonSizeStyle = OneTapButtonSizeStyle.MEDIUM_44,
    ) : OneTapStyle(cornersStyle, sizeStyle)
}
