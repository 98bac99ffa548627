/*
 * Shows a list of strings as bulleted rows, each with a small filled circle beside its text, all
 * styled by one BulletAppearance. When a holder is created, the adapter measures the text line
 * height once from the configured text appearance. It passes that height and one shared circle
 * drawable to the ViewHolder, which sizes the circle and aligns it with the first text line.
 * Binding afterwards only sets the text.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemBulletBinding
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Strings serve as their own identity, so equal strings, including duplicates, compare as the same
 * item.
 */
class BulletAdapter(val appearance: BulletAppearance) : ListAdapter<String, BulletAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {
    // Built on the first holder creation; the same instance is then set on every circle view.
    private val circleDrawable = lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(appearance.circleColor)
        }
    }
    // A value of -1 means not yet measured; once measured it is 0 or more.
    private var lineHeight = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            textBullet.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding,
            appearance,
            getTextLinetHeight(binding.textBullet),
            circleDrawable.value
        )
    }

    // высота строки считается один раз и дальше берётся из кеша
    private fun getTextLinetHeight(textView: TextView): Int {
        // The appearance is applied before measuring so that the font metrics belong to the
        // configured style.
        textView.setTextAppearance(appearance.textAppearance)
        if (lineHeight == -1) {
            // Height is bottom minus top plus leading. With top -20, bottom 5 and leading 0, the
            // result is 25px.
            val fontMetrics = textView.paint.fontMetrics
            lineHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading).toInt().coerceAtLeast(0)
        }
        textView.includeFontPadding = false
        return lineHeight
    }

    class ViewHolder(
        val binding: ItemBulletBinding,
        appearance: BulletAppearance,
        lineHeight: Int,
        circleDrawable: GradientDrawable
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.textBullet.apply {
                setTextAppearance(appearance.textAppearance)
                setTextColor(appearance.textColor)
                includeFontPadding = false
            }
            binding.circleView.apply {
                // This is the radius in px, and the circle's width and height are twice it. For
                // example, 4dp at density 2 gives 8px and a 16px circle.
                val circleSize = dpToPx(appearance.circleRadiusDp)
                val newParams = (this.layoutParams as LinearLayout.LayoutParams).apply {
                    width = circleSize * 2
                    height = circleSize * 2
                    /*
                    Если высота строки текста известна,
                    то круг ставим по центру первой строки,
                    иначе будем использовать геометрический центр
                     */
                    if (lineHeight > 0) {
                        // Uses integer math. A line height of 25 and a radius of 8 give 12 - 8 =
                        // 4px from the top, which puts the circle's centre near the middle of the
                        // first line.
                        val centerMarginTop = ((lineHeight / 2) - circleSize)
                            .takeIf { it >= 0 }
                            // отрицательный отступ заменяем нулём
                            ?: 0
                        setMargins(
                            dpToPx(appearance.circleLeftGapDp),
                            centerMarginTop,
                            dpToPx(appearance.circleRightGapDp),
                            bottomMargin
                        )
                    } else {
                        // Without a measured height, the horizontal gaps from the appearance are
                        // not set as margins.
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
                layoutParams = newParams
                setImageDrawable(circleDrawable)
            }
        }

        /**
         * Uses the circle view's context for the conversion.
         */
        fun dpToPx(dp: Float): Int {
            return DimensUtils.dpToPx(binding.circleView.context, dp)
        }
    }
}
