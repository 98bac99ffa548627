/*
 * A constraint layout that holds a favourite listener and a private doctor; assigning the doctor
 * forwards its favourite flag to setFavourite, or false when no doctor is set.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.domain.common.model.Doctor
import ru.dorretro.core.ui.listener.FavoriteListener

class DoctorPreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {

    var favoriteListener: FavoriteListener? = null

    private var doctor: Doctor? = null
        set(value) {
            field = value
            setFavourite(value?.favourite ?: false)
        }

    fun setFavourite(value: Boolean) {
        throw NullPointerException()
    }

}
