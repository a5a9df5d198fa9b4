/*
 * Shows the store's default category as a tree inside the base home screen and turns taps on it
 * into product-list navigation. onPostCreate wires everything: it registers with the navigator,
 * hands destinationFlow to the coordinator, requests the categories and observes the categories
 * and errors. Each category result hides the loader and either adds a tree view or shows the empty
 * label. navigateToProductList puts its filter values into a bundle shared through
 * HomeScreenCoordinatorDestinations, then emits the product-list destination.
 */
package com.mobile.gro247.view.shopbycategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.HeaderBinding2
import tree.TreeViewAdapter
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ShopByCategoryCoordinator
import com.mobile.gro247.coordinators.ShopByCategoryCoordinatorDestinations
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.shopbycategory.ShopByCategoryViewModel
import javax.inject.Inject

class ShopByCategoryActivity : BaseHomeScreen() {

    companion object {
        fun createIntent(context: Context) = Intent(context, ShopByCategoryActivity::class.java)
    }

    @Inject lateinit var factory: ViewModelFactory
    @Inject
    lateinit var shopByCoordinator: ShopByCategoryCoordinator

    @Inject
    lateinit var navigator: Navigator
    private lateinit var binding: HeaderBinding2
    /**
     * Created on first use through the viewModel property. That use must come after factory is
     * injected, because reading an uninitialised lateinit throws.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(ShopByCategoryViewModel::class.java)
    }
    var treeView: TreeViewAdapter? = null

    private val preferences = Preferences(this)


    private val treeListener = CategoryTreeClickListener(this)
    val categoryNames = ArrayList<String>()

    var selectedCategoryName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = HeaderBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navigator.registerActivityObserver(this)

        viewModel.destinationFlow.observeWith(shopByCoordinator)

        // The loader stays up until either categoriesFlow or errorFlow emits. Both observers hide
        // it.
        setLoaderVisible(true)
        viewModel.getCategoryList(StoreConfigUtils.getDefaultCategoryId(preferences))

        viewModel.categoriesFlow.observe {
            setLoaderVisible(false)

            // A null result, or a root with no children, builds no tree and leaves treeView
            // unchanged. Every result that has children adds one more tree view to contentLayout.
            if (!it?.getChildren().isNullOrEmpty()) {
                treeView = TreeViewAdapter(this, it)
                // The tree is not selectable, and node clicks are handled by treeListener.
                treeView!!.isSelectable = false
                treeView!!.listener = treeListener
                binding.contentLayout.addView(treeView!!.prepareTreeView())
            }
            // Switches between the tree container and the empty-state label.
            if (!it?.getChildren().isNullOrEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.labelText.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.GONE
                binding.labelText.visibility = View.VISIBLE
            }
        }
        viewModel.errorFlow.observe {
            setLoaderVisible(false)
            showShortToast(it)
        }

        init()

    }

    override fun onResume() {
        super.onResume()

        setSelectedMenuItem("category", this)

        // When preferences flag a home refresh, this screen closes on resume.
        if (preferences.doRefreshHome!!){
            finish()
        }

    }

    override val viewModel: ShopByCategoryViewModel get() = _viewModel

     fun setLoaderVisible(isVisible:Boolean){
        if (isVisible) {
            // Brings the loader container in front of sibling views so it covers the content while
            // it is visible.
            binding.headerInclude.container.bringToFront()
            binding.headerInclude.container.visibility =View.VISIBLE
        } else{
            binding.headerInclude.container.visibility = View.GONE
        }
    }

    fun navigateToProductList(
        productQueryType: ProductQueryType,
        mainCategoryId: Int,
        subCategoryId: Int
    ) {
        // The bundle is stored before the event is emitted, so it is in place when the destination
        // is handled. For example, mainCategoryId 5 and subCategoryId 12 become "category"=5 and
        // "subcategory"=12.
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putInt("category", mainCategoryId)
        bundle.putInt("subcategory", subCategoryId)
        HomeScreenCoordinatorDestinations.bundle = bundle
        viewModel.setEventValue(
            viewModel.destinationFlow, ShopByCategoryCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }





}
