// Stand-in for the VK ID one-tap button (com.vk.id.onetap.compose.onetap.OneTap): a plain button
// in the given style. VK ID sign-in is not available here, so a click answers a failure through
// onFail; onAuth is never called (no token is made).
package com.vk.id.onetap.compose.onetap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.onetap.common.OneTapStyle

@Composable
fun OneTap(
    modifier: Modifier = Modifier,
    style: OneTapStyle = OneTapStyle.Light(),
    onAuth: (AccessToken) -> Unit,
    onFail: ((VKIDAuthFail) -> Unit)? = null,
) {
    val shape = RoundedCornerShape(style.cornersStyle.radiusDp.dp)
    Box(
        modifier = modifier
            .height(style.sizeStyle.heightDp.dp)
            .clip(shape)
            .background(Color(0xFFF0F2F5), shape)
            .clickable { onFail?.invoke(VKIDAuthFail.FailedApiCall("VK ID sign-in is not available")) },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "VK ID", color = Color(0xFF0077FF))
    }
}
