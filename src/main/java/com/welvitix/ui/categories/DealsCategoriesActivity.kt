/*
 * Hosts the deals category picker. The presenter is built through a Dagger factory from the launch
 * intent's extras, and then drives the screen through the view callbacks here. setupController
 * must run before showCategories or showSelectedCategory, because both use the lateinit
 * controller. Showing a selected category sets an OK result that carries it, while back press
 * replaces that result with a cancel and hands navigation to the presenter.
 */
package com.welvitix.ui.categories

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.CategoryItem
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.categories.viewmodel.DealCategoryItem
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.update
import com.welvitix.core.view.categories.CategoriesController
import com.welvitix.cashback.databinding.ActivityCashbackCategoriesBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_FILTERS
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.FROM_MAP
import com.welvitix.ui.categories.DealsCategoriesComponent.Companion.SELECTED_CATEGORY_NAME
import com.github.terrakok.cicerone.Navigator

class DealsCategoriesActivity : BasePresenterActivity<DealsCategoriesPresenter>(), DealsCategoriesView {

    private lateinit var binding: ActivityCashbackCategoriesBinding
    private lateinit var controller: CategoriesController
    /**
     * Built lazily, so the navigator is only created the first time navigator is read.
     */
    private val navigatorHolder by lazy { ActivityNavigator(this) }

    override val navigator: Navigator get() = navigatorHolder

    /**
     * The screen extra is force-cast with as, so launching without a Screen under "screen" throws
     * here. The category uses as?, so a missing extra becomes null.
     */
    override fun createPresenter(): DealsCategoriesPresenter = DaggerDealsCategoriesComponent.factory()
            .create(
                    this,
                    appComponent.router,
                    intent.getSerializableExtra("screen") as Screen,
                    intent.getBooleanExtra(FROM_MAP, false),
                    intent.getBooleanExtra(FROM_FILTERS, false),
                    intent.getSerializableExtra(SELECTED_CATEGORY_NAME) as? Category,
                    useCasesComponent as UseCasesComponent
            )
            .getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCashbackCategoriesBinding.inflate(layoutInflater)

        // The binding is inflated before the delegate call and setContentView, and super.onCreate
        // runs last, after the toolbar is in place.
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The title stays empty until showTitle supplies one.
            title = ""
        }

        super.onCreate(savedInstanceState)
    }

    override fun setBackNavigationButtonIcon(resId: Int) {
        supportActionBar?.let{
            // mutate gives this drawable its own state, so the black tint does not spread to other
            // users of the same resource.
            it.setHomeAsUpIndicator(ContextCompat.getDrawable(this, resId)?.mutate()
                ?.apply { setTint(Color.BLACK) })
        }
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onBackPressed() {
        // This replaces any OK result set earlier by showSelectedCategory. super is not called, so
        // leaving the screen is up to the presenter.
        setResult(Activity.RESULT_CANCELED)
        presenter.onBackPressed()
    }

    override fun showTitle(categoryTitle: String) {
        supportActionBar?.title = categoryTitle
    }

    override fun showCategories(categories: List<CategoryItem>, header: String) {
        controller.update {
            setCategories(categories, header)
        }
        // Each new list starts at its first row instead of keeping the old scroll offset.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun setupController() {
        // Taps on any row are forwarded to the presenter.
        controller = CategoriesController { presenter.categorySelected(it) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
    }

    override fun showSelectedCategory(category: DealCategoryItem?) {
        controller.update {
            setSelectedCategory(category)
        }
        // The result is set on every call, so the caller receives the last category shown as
        // selected. A null category puts a null extra.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(SELECTED_CATEGORY_NAME, category?.category as Parcelable?) })
    }
}
