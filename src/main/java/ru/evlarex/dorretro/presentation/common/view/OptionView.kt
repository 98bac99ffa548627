/*
 * A constraint layout row that shows a title and an icon read from the OptionView attributes, with
 * a selectable background for touch feedback.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewOptionBinding
import ru.dorretro.core.ui.utils.CustomViewUtils

class OptionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs, 0) {

        init {
            // The binding stays local because nothing touches these views after init.
            val binding = ViewOptionBinding.inflate(LayoutInflater.from(context), this)
            context.obtainStyledAttributes(attrs, R.styleable.OptionView, 0, 0).apply {
                // A missing optionTitle yields null, which leaves the title empty.
                binding.textTitle.text = getString(R.styleable.OptionView_optionTitle)
                binding.imageView.setImageResource(getResourceId(R.styleable.OptionView_optionIcon, -1))
                recycle()
            }
            CustomViewUtils.applySelectableBackground(this, false)
        }
    }
