/*
 * Hosts NewestArticlesFragment on an edge-to-edge screen. onCreate enables edge-to-edge drawing,
 * inflates the layout, adds the fragment only on a fresh start and installs compat inset dispatch
 * on the decor view.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityNewestArticlesBinding
import ru.dorretro.core.ui.activity.AppActivity

class NewestArticlesActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window is set up before any
        // content exists.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ActivityNewestArticlesBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // After recreation, the fragment manager restores the fragment itself. A second replace
        // here would swap it for a fresh one and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, NewestArticlesFragment())
                .commit()
        }
        // Makes inset dispatch to child views behave on older API levels the same way it does on
        // newer ones.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
