/*
 * Writes the clicked city into the view model's cities value.
 */
package ru.dorretro.feature.settings.userinfo

import android.view.View
import android.widget.AdapterView
import ru.evlarex.domain.common.model.CityResult

class CityItemClickListener(
    val viewModel: NewUserInfoViewModel,
    val cities: List<CityResult>,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Cities must match the adapter's item order and size; otherwise the wrong city is stored
        // or indexing throws.
        viewModel.cities.value = cities[position]
    }
}
