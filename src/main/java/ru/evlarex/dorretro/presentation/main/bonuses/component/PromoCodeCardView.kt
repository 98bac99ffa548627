/*
 * Hosts a Compose promo code field and a view-based action button inside a card. The code text and
 * the field's click callback live in Compose state, so setting promoCode or the click listener
 * from outside updates the composed field. When the field is tapped, it passes the current code to
 * the callback. The button keeps an ordinary view click listener.
 */
package ru.evlarex.dorretro.presentation.main.bonuses.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.card.MaterialCardView
import ru.evlarex.dorretro.databinding.ViewPromoCodeCardBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.PromocodeField

class PromoCodeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs, 0) {
    private val binding: ViewPromoCodeCardBinding = ViewPromoCodeCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts empty, so the field shows no code until promoCode is assigned.
     */
    private val promoCodeState = mutableStateOf(value = "")
    var promoCode: String
        get() = promoCodeState.value
        set(value) {
            promoCodeState.value = value
        }
    /**
     * This property is backed by Compose state, so changing it triggers recomposition.
     */
    private var promoCodeClickListener: ((String) -> Unit)? by mutableStateOf<((String) -> Unit)?>(null)

    init {
        binding.composeView.apply {
            // The composition is disposed when the lifecycle of the view tree that holds this card
            // is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // rememberUpdatedState lets the click lambda call the latest listener. Until a
                    // listener is set, a tap does nothing because of the null-safe call.
                    val onPromoCodeClick by rememberUpdatedState(promoCodeClickListener)
                    PromocodeField(
                        promoCode,
                        { onPromoCodeClick?.invoke(promoCode) },
                    )
                }
            }
        }
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    fun setOnPromoCodeClickListener(listener: (String) -> Unit) {
        promoCodeClickListener = listener
    }
}
