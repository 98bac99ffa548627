/*
 * Hosts the favourites screen. On a fresh start it adds a FavoritesFragment into R.id.content and
 * passes the launching intent's extras along as the fragment's arguments.
 */
package ru.evlarex.dorretro.presentation.favorites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.commit
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.activity.AppActivity

class FavoritesActivity : AppActivity(R.layout.activity_favorites) {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // This is skipped after recreation because the fragment manager restores the fragment that
        // was already added; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.content, FavoritesFragment().apply { arguments = intent.extras }, null)
            }
        }

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        /**
         * Opens the favourites screen with no extras (the deep link route builds it so).
         */
        fun createIntent(context: Context): Intent = Intent(context, FavoritesActivity::class.java)
    }
}
