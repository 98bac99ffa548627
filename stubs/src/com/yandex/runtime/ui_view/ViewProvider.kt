// Stand-in for Yandex MapKit runtime's view provider (com.yandex.runtime.ui_view.ViewProvider):
// holds the view a placemark is shown as.
package com.yandex.runtime.ui_view

import android.view.View

class ViewProvider(val view: View)
