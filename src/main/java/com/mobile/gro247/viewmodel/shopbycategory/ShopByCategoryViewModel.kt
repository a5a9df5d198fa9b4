/*
 * Builds the shop-by-category tree for the UI and records category analytics events.
 * getCategoryList starts a coroutine on Dispatchers.IO that calls requestCallCategory. That method
 * loads categories from PromotionRepository and orders top-level categories and their direct
 * children by position. It then wraps every node in a DelegateAdapter with a CategoryDelegate or
 * ChildCategoryDelegate and emits the root adapter on categoriesFlow, or the error string on
 * errorFlow. The selected city, read from Preferences, decides which name field labels every node.
 */
package com.mobile.gro247.viewmodel.shopbycategory

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.categoryAnalyticsMap
import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ShopByCategoryCoordinatorDestinations
import com.mobile.gro247.model.promotion.categories.CategoryChildren
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.CategoryChildComparator
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import shopbycategory.CategoryDelegate
import shopbycategory.ChildCategoryDelegate
import adapter.DelegateAdapter
import kotlinx.coroutines.Dispatchers

/**
 * Most dependencies are only forwarded to BaseHomeViewModel. Context, preferences, the promotion
 * repository and both analytics managers are also kept as properties, because the tree building
 * and the tracking methods below use them directly.
 */
class ShopByCategoryViewModel constructor(
    private val context : Context,
    searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    private val analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    private val unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository : UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,sharedPreferences,cartRepository, promotionRepository,
    analyticsManager,firebaseAnalyticsManager,notificationDatabaseRepository,loginRepository,unBoxSearchRepository,unboxanalyticsManager,firebasePerformanceManager,unBoxAnalyticsRepository
) {
    /**
     * These event flows are triggered from background coroutines started on Dispatchers.IO in this class.
     */
    val categoriesFlow = EventFlow<DelegateAdapter>()
    /**
     * Carries the error string from an Either.Left category response, so the screen can react to a
     * failed load.
     */
    val errorFlow = EventFlow<String>()
    val destinationFlow = EventFlow<ShopByCategoryCoordinatorDestinations>()

    /**
     * Fire-and-forget: the WebEngage event is sent on an IO coroutine in viewModelScope, so it is
     * dropped if the ViewModel is cleared first. Its attributes come from subCategoryAnalyticsMap.
     */
    fun trackSubCategoryViewed(categoryChildren:CategoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.trackEvent("Sub Category Viewed Ex", subCategoryAnalyticsMap(categoryChildren) )
        }
    }

    /**
     * Forwards the category path string unchanged to the Unbox analytics manager on an IO
     * coroutine.
     */
    fun trackCategoryPathUnbox(categoryPath:String) {
        viewModelScope.launch(Dispatchers.IO){
            unboxanalyticsManager.trackCategoryView(categoryPath)
        }
    }

    /**
     * Same pattern as trackSubCategoryViewed, but uses the top-level event name and
     * categoryAnalyticsMap with an empty second argument.
     */
    fun trackCategoryViewed(categoryChildren:CategoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsManager.trackEvent("Category Viewed Ex", categoryAnalyticsMap(categoryChildren,"") )
        }
    }

    /**
     * Returns at once; the result arrives later on categoriesFlow or errorFlow, not as a return
     * value.
     */
    fun getCategoryList(default_category_id:String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestCallCategory(default_category_id)
        }
    }



    private suspend fun requestCallCategory(default_category_id:String) {
        // default_category_id must be a decimal integer string, because String.toInt throws
        // NumberFormatException for anything else, such as "" or "12a".
        val result = promotionRepository.getCategories(default_category_id.toInt())

        when (result) {
            is Either.Right -> {
                val categorydata = result.value
                categorydata?.category?.categoryDetails?.sortedWith(CategoryPositionComparator<CategoryItem>())
                val categorydata_backup = categorydata?.category?.categoryDetails!!
                val tempItems = arrayListOf<CategoryItem>()
                val fixedPosCategories = ArrayList<CategoryItem>()
                val nullPosCategories = ArrayList<CategoryItem>()
                // Items without a positive position are reset to 0 and end up after the sorted positioned items
                categorydata_backup.forEach {
                    if(it.position != null && it.position!! > 0)
                        tempItems.add(it)
                    else {
                        it.position = 0
                        tempItems.add(it)
                    }
                }

                // After the loop above, every position is either above 0 or exactly 0, so this
                // split is complete. With the example, fixed is [3, 1] and zero is [null→0, -2→0]
                // in response order.
                tempItems.forEach {
                    if(it.position != null && it.position == 0)
                        nullPosCategories.add(it)
                    else
                        fixedPosCategories.add(it)
                }
                // Only positioned items are sorted, by CategoryPositionComparator. Zero-position
                // items keep their response order and are appended after them.
                fixedPosCategories.sortWith(CategoryPositionComparator<CategoryItem>())
                val categorydataList = (fixedPosCategories+nullPosCategories)

                // The root adapter has no item of its own. Each top-level category is added as its
                // child at the end of the outer loop, in categorydataList order.
                val adapter = DelegateAdapter(null)
                categorydataList.forEach { it ->
                    val item = CategoryDelegate.CategoryTreeItem(
                        it.id,
                        if(sharedPreferences.getSelectedCity() == "Hanoi")
                            it.custom_category_name ?: ""
                        else
                            it.name ?: "",
                        it.image ?: "",
                        it.productCount,
                       if(it.children.isNullOrEmpty()){
                           // Guarantees the tree item a non-null children list, even when the
                           // response has none.
                           ArrayList<CategoryChildren>()
                        } else {
                            it.children
                        }
                    )

                    // Each top-level node pairs its CategoryTreeItem with a CategoryDelegate.
                    // Second-level nodes are attached to it below.
                    val categoryDelegate = DelegateAdapter(item)
                    val adapterCategory = CategoryDelegate(context)
                    categoryDelegate.addDelegate(adapterCategory)


                    // Direct children get the same treatment as top-level categories: non-positive
                    // or null positions become 0 and go last, and the rest are sorted with
                    // CategoryChildComparator.
                    val childrenItems = arrayListOf<CategoryChildren>()
                    val fixedPosChildren = ArrayList<CategoryChildren>()
                    val nullPosChildren = ArrayList<CategoryChildren>()
                    it.children?.forEach {
                        if(it.position != null && it.position!! > 0)
                            childrenItems.add(it)
                        else {
                            it.position = 0
                            childrenItems.add(it)
                        }
                    }

                    childrenItems.forEach {
                        if(it.position != null && it.position == 0)
                            nullPosChildren.add(it)
                        else
                            fixedPosChildren.add(it)
                    }
                    fixedPosChildren.sortWith(CategoryChildComparator())
                    val childrenList = (fixedPosChildren+nullPosChildren)

                    // The index comes from the sorted childrenList. It sets the first and last
                    // flags: with three children, index 0 gets (true, false), index 2 gets (false,
                    // true), and a single child gets (true, true).
                    childrenList.forEachIndexed { index, children ->
                        val item = ChildCategoryDelegate.ChildCategoryTreeItem(
                            children.id,
                            it.id,
                            if(sharedPreferences.getSelectedCity() == "Hanoi")
                                children.custom_category_name ?: ""
                            else
                                children.name ?: "",
                            if(sharedPreferences.getSelectedCity() == "Hanoi")
                                it.custom_category_name ?: ""
                            else
                                it.name ?: "",
                            childrenOrEmpty(children),
                            index == 0,
                            index == childrenList.size - 1
                        )
                        // Each second-level node carries its own id, the top-level id and name,
                        // and its children list via childrenOrEmpty.
                        val itemGroup = DelegateAdapter(item)
                        val adapter = ChildCategoryDelegate(context)
                        itemGroup.addDelegate(adapter)


                        // Nested levels reuse the index of their top-level child for the first/last flags
                        children.children?.forEach { childrenChild ->
                            val item2 = ChildCategoryDelegate.ChildCategoryTreeItem(
                                childrenChild.id,
                                it.id,
                                if(sharedPreferences.getSelectedCity() == "Hanoi")
                                    childrenChild.custom_category_name ?: ""
                                else
                                    childrenChild.name ?: "",
                                if(sharedPreferences.getSelectedCity() == "Hanoi")
                                    it.custom_category_name ?: ""
                                else
                                    it.name ?: "",
                                childrenOrEmpty(childrenChild),
                                index == 0,
                                index == childrenList.size - 1
                            )
                            // Third-level nodes keep the order the response gives them and are not
                            // re-sorted by position. Their parent id is the top-level category's
                            // id, not the id of their direct parent.
                            val itemGroup2 = DelegateAdapter(item2)
                            val adapter2 = ChildCategoryDelegate(context)
                            itemGroup2.addDelegate(adapter2)

                            childrenChild.children?.forEach { childrenChildChild ->
                                val item3 = ChildCategoryDelegate.ChildCategoryTreeItem(
                                    childrenChildChild.id,
                                    it.id,
                                    if(sharedPreferences.getSelectedCity() == "Hanoi")
                                        childrenChildChild.custom_category_name ?: ""
                                    else
                                        childrenChildChild.name ?: "",
                                    if(sharedPreferences.getSelectedCity() == "Hanoi")
                                        it.custom_category_name ?: ""
                                    else
                                        it.name ?: "",
                                    childrenOrEmpty(childrenChildChild),
                                    index == 0,
                                    index == childrenList.size - 1
                                )
                                // Fourth-level nodes are the deepest ones built as adapter nodes.
                                // Anything below them only appears inside the list passed by
                                // childrenOrEmpty.
                                val itemGroup3 = DelegateAdapter(item3)
                                val adapter3 = ChildCategoryDelegate(context)
                                itemGroup3.addDelegate(adapter3)
                                itemGroup2.addChild(itemGroup3)
                            }
                            itemGroup.addChild(itemGroup2)
                        }
                        categoryDelegate.addChild(itemGroup)
                    }
                    adapter.addChild(categoryDelegate)
                }
                // The tree is emitted only after every category has been attached, so observers
                // receive one complete adapter rather than partial updates.
                setEventValue(categoriesFlow, adapter)
                // Logs the whole response object, whose positions were already changed to 0 by the
                // loops above.
                ErrorLogger.log(" getCategories Success ::: Resposne %s", categorydata)
            }

                is Either.Left -> {
                // A failed request emits only the error string; categoriesFlow receives nothing,
                // so any previously shown tree stays as it is.
                setEventValue(errorFlow, result.error)
            }
            // A null result from the repository emits on neither flow.
            null -> {}
        }

    }

    /**
     * Returns a new empty list when the node's children are null or empty, otherwise the node's
     * own list object. Callers therefore always get a non-null list without copying.
     */
    fun childrenOrEmpty(
        children: CategoryChildren,
    ): List<CategoryChildren> {
        return if (children.children.isNullOrEmpty())
            arrayListOf()
        else
            children.children

    }

}
