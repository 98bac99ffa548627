package ru.evlarex.dorretro.presentation.studies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

/**
 * Hosts [StudiesFragment]; the "is_from_push" extra (set by the deep link) becomes the fragment's
 * view-model parameter.
 */
class StudiesActivity : AppCompatActivity(), StudiesListener {

    override val params: Boolean
        get() = intent.getBooleanExtra("is_from_push", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added once; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(android.R.id.content, StudiesFragment())
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StudiesActivity::class.java))
        }
    }
}
