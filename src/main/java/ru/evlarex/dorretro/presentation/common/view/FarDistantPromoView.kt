/*
 * A card view that inflates the ViewFarDistantPromoBlockBinding layout into itself and exposes
 * that binding, so callers can fill the block's views directly.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import ru.evlarex.dorretro.databinding.ViewFarDistantPromoBlockBinding

class FarDistantPromoView(context: Context) : MaterialCardView(context, null, 0) {

    val binding = ViewFarDistantPromoBlockBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val defaultValue = 0
    }
}
