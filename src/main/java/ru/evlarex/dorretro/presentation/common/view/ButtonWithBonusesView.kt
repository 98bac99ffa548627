/*
 * A compound button that shows an action label beside a "+N" bonus count and can switch to a
 * progress state. Layout attributes are read once in init and routed through the same property
 * setters that code calls later, so both paths behave alike. The enabled state, click listener and
 * background tint all live on the inner button rather than on this layout. setLoading swaps the
 * label and bonus group for the progress bar.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewButtonWithBonusesBinding
import ru.dorretro.core.ui.extensions.getColorCompat

class ButtonWithBonusesView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs, 0) {
        // The two-argument inflate attaches the inflated views to this layout straight away.
        private val binding = ViewButtonWithBonusesBinding.inflate(LayoutInflater.from(context), this)

        var textAppearance: Int? = null
            set(value) {
                // A null is ignored rather than cleared, so the last applied style stays in place;
                // the color setters below follow the same rule.
                if (value != null) {
                    field = value
                    binding.textAction.setTextAppearance(value)
                }
            }

        // Holds a color resource id; the setter resolves it and paints both the bonus count and
        // the action label with it.
        var textColor: Int? = null
            set(value) {
                if (value != null) {
                    field = value
                    binding.bonusesText.setTextColor(context.getColor(value))
                    binding.textAction.setTextColor(context.getColor(value))
                }
            }

        // Resolved color value, not a resource id
        var btnBackgroundColor: Int? = null
            set(value) {
                if (value != null) {
                    field = value
                    binding.button.backgroundTintList = ColorStateList.valueOf(value)
                }
            }

        var text: String?
            get() = binding.textAction.text?.toString()
            set(value) {
                binding.textAction.text = value
            }

        // Reads and writes the bonus group's visibility directly, so setLoading also changes what
        // this returns.
        var showBonuses: Boolean
            get() = binding.groupShowBonuses.visibility == VISIBLE
            set(value) {
                binding.groupShowBonuses.visibility = if (value) VISIBLE else GONE
            }

        var bonuses: Int? = null
            @SuppressLint("SetTextI18n")
            set(value) {
                field = value
                // A null count renders as "+0"; for example, 150 becomes "+150".
                binding.bonusesText.text = "+${value ?: 0}"
            }

        init {
            // Absent attributes fall back to enabled true and showBonuses true, while the
            // resource-id lookups use -1 to mean unset and then skip their setters.
            context.obtainStyledAttributes(attrs, R.styleable.ButtonWithBonusesView, 0, 0).apply {
                text = getString(R.styleable.ButtonWithBonusesView_android_text)
                isEnabled = getBoolean(R.styleable.ButtonWithBonusesView_android_enabled, true)
                showBonuses = getBoolean(R.styleable.ButtonWithBonusesView_showBonuses, true)
                getDrawable(R.styleable.ButtonWithBonusesView_actionButtonDrawableStart)?.also {
                    it.setTintList(getColorStateList(R.styleable.ButtonWithBonusesView_actionButtonDrawableStartTint))
                    binding.textAction.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                    binding.textAction.compoundDrawablePadding =
                        getDimensionPixelSize(R.styleable.ButtonWithBonusesView_actionButtonDrawableStartPadding, 0)
                }
                getResourceId(R.styleable.ButtonWithBonusesView_textAppearance, -1).also {
                    if (it != -1) {
                        textAppearance = it
                    }
                }
                getResourceId(R.styleable.ButtonWithBonusesView_textColor, -1).also {
                    if (it != -1) {
                        textColor = it
                    }
                }
                getResourceId(R.styleable.ButtonWithBonusesView_btnBackgroundColor, -1).also {
                    if (it != -1) {
                        // Unlike textColor, this attribute is resolved to a color here, because
                        // btnBackgroundColor takes a color value and not an id.
                        btnBackgroundColor = context.getColorCompat(it)
                    }
                }
                // The typed array is recycled once, after every read from it.
                recycle()
            }
        }

        // Ending the loading state makes the bonus group visible and enables the button, whatever
        // showBonuses or isEnabled held before.
        private fun setLoadingInternal(isLoading: Boolean) {
            binding.apply {
                progressBar.visibility = if (isLoading) VISIBLE else GONE
                button.isEnabled = !isLoading
                textAction.visibility = if (isLoading) GONE else VISIBLE
                groupShowBonuses.visibility = if (isLoading) GONE else VISIBLE
            }
        }

        // Enabled state is delegated to the inner button, and the layout's own enabled flag is
        // left unchanged.
        override fun isEnabled(): Boolean {
            return binding.button.isEnabled
        }

        override fun setEnabled(enabled: Boolean) {
            binding.button.isEnabled = enabled
        }

        // Only taps on the inner button reach the listener.
        override fun setOnClickListener(listener: OnClickListener?) {
            binding.button.setOnClickListener(listener)
        }

        fun setLoading(value: Boolean) = setLoadingInternal(value)
    }
