package ru.evlarex.dorretro.presentation.searchnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.activity.AppActivity

class NewSearchActivity : AppActivity() {

    companion object {
        fun start(context: Context, input: SearchActivityInput) {
            val intent = Intent(context, NewSearchActivity::class.java)
                .putExtra("KEY_INPUT", input)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModel<NewSearchViewModel>(
        parameters = ParamsProvider(10, this)
    )
    private val deepLinkRouter by inject<DeepLinkRouter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            NpTheme(false) {
                SearchScreen(
                    viewModel.state.value,
                    ::onTopBarClick,
                    ::onItemClick,
                )
            }
        }
        // Run after setContent so the compat inset dispatch is installed on the decor view once
        // content exists; with edge-to-edge on, it lets insets reach child views consistently on
        // older API levels too.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    private fun onTopBarClick() {
        SearchActivity.start(this, StartFlowMainSearch.MAIN_SCREEN, null)
    }

    private fun onItemClick(link: ParsedLink) {
        // isTaskRoot tells the router whether this activity is the only one in its task.
        deepLinkRouter.route(this, isTaskRoot, link, StartFlow.SEARCH)
    }
}
