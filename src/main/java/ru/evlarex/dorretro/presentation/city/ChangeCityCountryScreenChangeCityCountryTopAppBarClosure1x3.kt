/*
 * Composable lambda that draws a title only while the state reports isEmptyState and a switch type
 * was supplied, and draws nothing otherwise.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.CityCountrySwitchType

internal class ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x3(private val state: ChangeCityCountryStateImpl, private val switchType: CityCountrySwitchType?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.isEmptyState.value) {
            // The property is copied to a local before the null check, and a null switch type
            // leaves the slot empty.
            val type = switchType
            if (type != null) {
                // There is no else branch, so the when covers every switch type, and each type
                // maps to its own string resource.
                val stringResId = when (type) {
                    CityCountrySwitchType.City -> R.string.change_city_switch_city_title
                    CityCountrySwitchType.Country -> R.string.change_city_switch_country_title
                }
                Text(text = stringResource(id = stringResId))
            }
        }
    }
}
