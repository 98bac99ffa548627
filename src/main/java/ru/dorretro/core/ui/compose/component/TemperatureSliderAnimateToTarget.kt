package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import kotlin.jvm.internal.Ref

/**
 * Animates from startValue to targetValue with ThumbAnimationSpec and the release velocity,
 * turning each frame into a dragBy of only the change since the previous frame, e.g. frames 10,
 * 14, 17 give dragBy(4) then dragBy(3).
 */
internal suspend fun DragScope.animateToTarget(
    startValue: Float,
    targetValue: Float,
    initialVelocity: Float,
) {
    val thumbValue = Ref.FloatRef().apply { element = startValue }

    Animatable(thumbValue.element).animateTo(
        targetValue = targetValue,
        animationSpec = ThumbAnimationSpec,
        initialVelocity = initialVelocity,
    ) {
        dragBy(this.value - thumbValue.element)
        thumbValue.element = this.value
    }
}
