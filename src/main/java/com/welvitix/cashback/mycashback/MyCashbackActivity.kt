/*
 * Hosts the My Cashback screen: it sets up a toolbar with a back arrow and an empty title, and on
 * first creation adds MyCashbackFragment with the RootRequestCodes extra from the launch intent.
 * newIntent builds that intent and writes the extra under the same key onCreate reads.
 */
package com.welvitix.cashback.mycashback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityMyCashbackBinding
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class MyCashbackActivity : BaseActivity() {

    private lateinit var binding: ActivityMyCashbackBinding

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCashbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_button)
        supportActionBar?.title = ""

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A launch intent without the extra fails here with BadParamsException instead of
            // creating a fragment with no codes.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container, MyCashbackFragment.newInstance(
                        (intent.extras?.get(ROOT_REQUEST_CODES)
                            ?: throw BadParamsException("root_request_codes is missing or null!")) as RootRequestCodes
                    ), "MyCashbackFragment"
                )
                .commit()
        }
    }

    companion object {

        private const val ROOT_REQUEST_CODES = "root_request_codes"

        fun newIntent(context: Context, rootRequestCodes: RootRequestCodes): Intent =
            Intent(context, MyCashbackActivity::class.java)
                .putExtra(ROOT_REQUEST_CODES, rootRequestCodes)
    }
}
