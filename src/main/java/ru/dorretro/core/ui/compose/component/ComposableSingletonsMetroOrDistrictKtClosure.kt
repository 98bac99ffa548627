/*
 * Renders MetroOrDistrict with 16 dp padding, an empty metro station list and a single city
 * district, so only district data is supplied.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CityDistrict

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsMetroOrDistrictKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The one district uses fixed literals: id 69 and a total of 0.
        MetroOrDistrict(
            metroStations = emptyList(),
            cityDistricts =
                listOf(CityDistrict(id = 69, name = "Фрунзенский", total = 0)),
            modifier = Modifier.padding(16.dp)
        )
    }
}
