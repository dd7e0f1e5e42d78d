/*
 * Hosts FilterFragment, built from the launching intent's from_map, category_slug and screen
 * extras; a screen extra that is missing or not a Screen becomes Screen.DEALS.
 */
package com.welvitix.ui.filters

import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class FilterActivity : BaseActivity() {
    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_fragment_container)
        // Skipped when state is restored, so a recreated activity keeps its existing fragment
        // instead of adding a second one.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .replace(R.id.simple_fragment_container, FilterFragment.newInstance(
                intent.getBooleanExtra("from_map", false),
                intent.getStringExtra("category_slug"),
                (intent.getSerializableExtra("screen") as? Screen) ?: Screen.DEALS
            ), "FilterFragment"
            ).commit()
    }
}
