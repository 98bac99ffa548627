/*
 * Header for a response with a title, star rating, publication text and service name. Each is
 * backed by an observable delegate whose callback updates its view on every assignment. The init
 * block that binds the layout comes before the delegates, and the initial null values fire no
 * callback, so views change only once a property is set.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.properties.Delegates.observable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewResponseTitleBinding

class ResponseTitleView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewResponseTitleBinding

    init {
        inflate(context, R.layout.view_response_title, this)
        binding = ViewResponseTitleBinding.bind(this)
    }

    private val titleProperty = observable<String?>(initialValue = null) { _, _, newValue ->
        binding.textTitle.run {
            val isEmptyOrNull = newValue.isNullOrBlank()
            // Blank text hides the view without overwriting its previous text.
            if (newValue != null && !isEmptyOrNull) {
                text = newValue
            }
            isVisible = !isEmptyOrNull
        }
    }
    // A null rating shows zero stars.
    private val ratingProperty = observable<Int?>(initialValue = null) { _, _, newValue ->
        binding.ratingStars.rating = newValue ?: 0
    }
    private val publishedProperty = observable<String?>(initialValue = null) { _, _, newValue ->
        binding.textPublished.text = newValue
    }
    private val serviceNameProperty = observable<String?>(initialValue = null) { _, _, newValue ->
        binding.textServiceName.run {
            val isEmptyOrNull = newValue.isNullOrBlank()
            if (newValue != null && !isEmptyOrNull) {
                // The name is wrapped in the common_in_service string rather than shown raw.
                text = context.getString(R.string.common_in_service, newValue)
            }
            isVisible = !isEmptyOrNull
        }
    }

    var title: String? by titleProperty
    var rating: Int? by ratingProperty
    var published: String? by publishedProperty
    var serviceName: String? by serviceNameProperty

    // Invisible keeps the space the stars take in the layout, unlike gone.
    fun setRatingInvisibility(isInvisible: Boolean) {
        binding.ratingStars.isInvisible = isInvisible
    }

    fun setServiceNameVisibility(isVisible: Boolean) {
        if (isVisible) {
            // Assigning the same value again re-runs the observer, which restores visibility from
            // the stored name. Hiding keeps the name, and a later set shows it again.
            serviceName = serviceName
        } else {
            binding.textServiceName.isGone = true
        }
    }
}
