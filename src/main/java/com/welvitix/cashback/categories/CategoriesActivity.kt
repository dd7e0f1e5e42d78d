/*
 * Shows the cashback category list and hands the picked category back to the caller as an activity
 * result. The presenter is built through Dagger from the category passed in under
 * SELECTED_CATEGORY_EXTRA, and it drives this screen through the CategoriesView methods. Row taps
 * go from CategoriesController back to the presenter. A confirmed selection arrives through
 * showSelectedCategory, which sets RESULT_OK with the chosen category, while the back key sets
 * RESULT_CANCELED first.
 */
package com.welvitix.cashback.categories

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.databinding.ActivityCashbackCategoriesBinding
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.categories.viewmodel.DealCategoryItem
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.update
import com.welvitix.core.view.categories.CategoriesController
import com.github.terrakok.cicerone.Navigator

class CategoriesActivity : BasePresenterActivity<CategoriesPresenter>(), CategoriesView {

    private val activityNavigator by lazy {
        ActivityNavigator(this)
    }

    override val navigator: Navigator get() = activityNavigator

    lateinit var controller: CategoriesController

    private lateinit var binding: ActivityCashbackCategoriesBinding

    override fun createPresenter(): CategoriesPresenter =
        DaggerCategoriesComponent.builder()
            .view(this)
            .router(appComponent.router)
            .selectedCategory(intent.extras?.get(CategoriesScreen.SELECTED_CATEGORY_EXTRA) as Category?)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned first because setupController and every show method read it.
        binding = ActivityCashbackCategoriesBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // An empty string clears the default activity title from the toolbar.
        supportActionBar?.title = ""
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // The result is set to canceled before the presenter handles back. Super is not called, so
        // closing the screen is left to the presenter and router.
        setResult(Activity.RESULT_CANCELED)
        presenter.onBackPressed()
    }

    override fun setupController() {
        // Each row tap is forwarded to the presenter, which handles only DealCategoryItem rows.
        controller = CategoriesController {
            presenter.categorySelected(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = controller.adapter
    }

    override fun showCategories(categories: List<CategoryItem>, header: String) {
        controller.update {
            setCategories(categories, header)
        }
        // Jumps back to the top so a new list is not shown at the previous scroll offset.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showSelectedCategory(category: DealCategoryItem?) {
        controller.update {
            setSelectedCategory(category)
        }
        // A null category still gives RESULT_OK, with a null extra under the same key the screen
        // uses to pass the category in.
        val intent = Intent().apply {
            putExtra(CategoriesScreen.SELECTED_CATEGORY_EXTRA, category?.category)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    override fun setBackNavigationButtonIcon(@DrawableRes resId: Int) {
        supportActionBar?.let {
            // mutate gives this drawable its own state, so tinting it black does not change other
            // drawables loaded from the same resource.
            val drawable = ContextCompat.getDrawable(this, resId)?.mutate()
            drawable?.setTint(Color.BLACK)
            it.setHomeAsUpIndicator(drawable)
        }
    }
}
