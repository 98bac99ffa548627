/*
 * A card that passes its width spec as the height spec too, so it measures as a square whose side
 * follows the width constraint.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmOverloads

class SquareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
