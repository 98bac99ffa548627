/*
 * Shows a card with an icon, a title and a description, each of which can be set from XML
 * attributes or from code. Each property is observable, so assigning it updates the inflated views
 * at once, and the init block assigns all three from the styled attributes.
 */
package ru.evlarex.dorretro.presentation.main.bonuses.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import kotlin.properties.Delegates
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewEarnCardBinding

class EarnCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs, 0) {
    private val binding: ViewEarnCardBinding = ViewEarnCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no image: assigning it leaves the icon untouched, including any icon that was set
     * before.
     */
    var imageRes by Delegates.observable(-1) { _, old, new ->
        if (new != -1) {
            binding.icon.setImageDrawable(context.getDrawable(new))
        }
    }

    /**
     * Null or blank text hides the title with GONE and keeps its old text; anything else sets the
     * text and shows the view.
     */
    var title: String? by Delegates.observable(null) { _, old, new ->
        val visibility = if (new.isNullOrBlank().not()) {
            new?.let {
                binding.title.text = it
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.title.visibility = visibility
    }

    var description: String? by Delegates.observable(null) { _, _, new ->
        val visibility = if (new.isNullOrBlank().not()) {
            new?.let {
                binding.description.text = it
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.description.visibility = visibility
    }

    init {
        // The observers run during these assignments, which works because binding is inflated
        // above this block. A missing image attribute yields -1 and leaves the icon unset, and
        // recycle must come after all reads.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.EarnCardView,
            0,
            0
        )
        // Styleable indices: 0 - description, 1 - image, 2 - title
        imageRes = array.getResourceId(1, -1)
        title = array.getString(2)
        description = array.getString(0)
        array.recycle()
    }
}
