/*
 * Shows a Compose screen that charts prices for the input passed in the launching intent. start
 * stores that input under an extras key, and the view model reads the same key as its Koin
 * parameter, so the two keys must stay equal. onCreate draws the content edge to edge, then
 * listens for the nested-service sheet's result.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewGroupCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PricesChartActivity : AppCompatActivity() {

    /**
     * The extra is read only when viewModel is first used; missing extras pass a null parameter.
     */
    val viewModel: PricesChartViewModel by viewModel(parameters = {
        parametersOf(intent.extras?.get("KEY_PRICES_CHART_INPUT"))
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(content = PricesChartActivityOnCreateClosure(this))
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)

        // The service chosen in the sheet is charted (ServiceSelectionListener).
        supportFragmentManager
            .setFragmentResultListener("ChooseNestedServiceBottomSheet_REQUEST_KEY", this, ServiceSelectionListener(this))
    }

    internal fun onBackClick() {
        // Analytics is recorded before finish so the event is logged as the screen closes.
        viewModel.onAnalyticsBackClick()
        finish()
    }

    companion object {

        fun start(
            context: Context,
            input: PricesChartInput,
        ) {
            context.startActivity(
                Intent(context, PricesChartActivity::class.java)
                    .putExtra("KEY_PRICES_CHART_INPUT", input)
            )
        }
    }

}
