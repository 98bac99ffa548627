// Stand-in for Yandex MapKit's map view (com.yandex.mapkit.mapview.MapView): a plain view with no
// tiles that holds a map window, keeping the camera position and the map objects given to it.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.MapWindow

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val mapWindow: MapWindow = MapWindow()

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4))
    }

    fun onStart() = Unit

    fun onStop() = Unit

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapWindow.setSize(w, h)
    }
}
