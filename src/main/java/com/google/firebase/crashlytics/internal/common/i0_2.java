/*
 * Bundles several unrelated callbacks in one class: a Play services task continuation, a task
 * completion listener, a tab labeler, a success listener and a category-tree click listener. Each
 * callback casts the one captured object to the type it needs, so an instance works only with the
 * callback that matches what it was built with, and a mismatched cast throws ClassCastException.
 * The click handler turns a tapped category into a product-list query plus view-model events. The
 * other callbacks delete a file, register a token, label tabs or submit an outlet visit.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.model.promotion.categories.CategoryChildren;
import com.mobile.gro247.model.promotion.categories.CategoryItem;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT;
import com.mobile.gro247.view.fos.fragment.FOSTaskListFragment;
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity;
import com.mobile.gro247.view.shopbycategory.ShopByCategoryActivity;
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel;
import com.mobile.gro247.viewmodel.productlist.FilterData;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import shopbycategory.CategoryDelegate;
import categorytree.SubCategoryDelegate;
import app.binding.ProgressLayoutBinding;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import progress.LoadingHelper;
import treenode.CategoryNode;
import treeview.CategoryTreeView;
import app.util4.ListUtils;

public final class i0_2 implements Continuation, OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy,
        OnSuccessListener, CategoryNode.OnNodeClickListener {
    /**
     * Set once by the constructor. Depending on the callback it holds the application, a category
     * activity, a task-list fragment or an outlet activity; then() does not read it.
     */
    public final Object captured;

    public i0_2(Object obj) {
        this.captured = obj;
    }

    /**
     * On success, calls c() on the y_2 result and then deletes the File returned by b(). The
     * method returns boxed true whenever the task succeeded, whether or not the delete worked, and
     * returns false for a failed task without reading its exception.
     */
    @Override
    public final Object then(Task task) {
        boolean success;
        if (task.isSuccessful()) {
            y_2 report = (y_2) task.getResult();
            report.c();
            File file = report.b();
            if (file.delete()) {
                file.getPath();
            } else {
                file.getPath();
            }
            success = true;
        } else {
            task.getException();
            success = false;
        }
        return success;
    }

    /**
     * A successful task's String result becomes the WebEngage registration ID. If the app supplies
     * a Freshchat instance, it is also set as that instance's push registration token. A failed
     * task changes nothing.
     */
    @Override
    public final void onComplete(Task task) {
        UniLeverApp app = (UniLeverApp) captured;
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            WebEngage.get().setRegistrationID(token.toString());
            Context applicationContext = app.getApplicationContext();
            Freshchat freshchat = app.getFreshchat(applicationContext);
            if (freshchat != null) {
                freshchat.setPushRegistrationToken(token);
            }
        }
    }

    /**
     * Handles taps on two kinds of tree item and ignores any other value. A leaf (null or empty
     * children) filters products by its own id; a parent filters by the ids of its direct
     * children. In every handled case the activity navigates to the product list, the view model
     * gets a leaf or parent event carrying a CategoryItem, and then onCategorySelected with the
     * item's id. Ids go through Integer.parseInt, so a non-numeric id throws NumberFormatException
     * before any navigation happens.
     */
    public final void onClick(CategoryNode node, Object value) {
        ShopByCategoryActivity activity = (ShopByCategoryActivity) captured;
        // For a top-level item, the tree is expanded or collapsed, and navigation passes the
        // item's own id with -1 as the second id.
        if (value instanceof CategoryDelegate.CategoryTreeItem) {
            CategoryDelegate.CategoryTreeItem item = (CategoryDelegate.CategoryTreeItem) value;
            // Collapse an open node; otherwise collapse everything and open the tapped one
            if (node.expanded) {
                CategoryTreeView treeView = activity.treeView;
                if (treeView != null) {
                    treeView.collapseNode(node, false);
                }
            } else {
                // Collapsing everything before expanding keeps at most one branch open. A missing
                // tree view skips the step silently.
                CategoryTreeView treeView = activity.treeView;
                if (treeView != null) {
                    treeView.collapseAll();
                }
                CategoryTreeView treeView1 = activity.treeView;
                if (treeView1 != null) {
                    treeView1.expandNode(node);
                }
            }
            Collection children = item.children;
            // Null children also count as a leaf; the child count string then becomes "0".
            if (children == null || children.isEmpty()) {
                activity.selectedCategoryName = String.valueOf(item.title);
                // Round-tripping through int normalises the filter id, so "007" is filtered as
                // "7", while navigation parses the raw id again and CategoryItem keeps it
                // unchanged.
                int categoryId = Integer.parseInt(item.id);
                String categoryName = activity.selectedCategoryName;
                Pair[] pairArr = new Pair[1];
                PRODUCTFILTER productfilter = PRODUCTFILTER.CATEGORY_ID;
                List singletonList = ListUtils.singletonList(String.valueOf(categoryId));
                FilterData filterData = new FilterData(0, categoryName, null, singletonList, 5, null);
                pairArr[0] = new Pair<>(productfilter, filterData);
                HashMap hashMapOf = MapsKt.hashMapOf(pairArr);
                PRODUCTSORT productsort = PRODUCTSORT.EMPTY_SORT;
                activity.navigateToProductList(new ProductQueryType(productsort, null, false, false, null, hashMapOf, 30, null),
                        Integer.parseInt(item.id), -1);
                String title = item.title;
                // The third argument is "2" for a leaf and "1" for a parent. This top-level leaf
                // passes an empty fifth argument, whereas the other three cases pass the selected
                // name.
                CategoryItem categoryItem = new CategoryItem(title, item.id, "2", title, "", String.valueOf(children == null ? 0 : children.size()),
                        item.children, "", false, null, null, null, 3584, null);
                activity.getViewModel().onLeafCategorySelected(categoryItem);
            } else {
                activity.selectedCategoryName = String.valueOf(item.title);
                // The list is cleared first so ids from an earlier tap don't linger. For example,
                // children with ids 11 and 12 give the filter list [11, 12].
                activity.categoryNames.clear();
                for (CategoryChildren categoryChildren : item.children) {
                    activity.categoryNames.add(categoryChildren.getId());
                }
                ArrayList<String> categoryIds = activity.categoryNames;
                String categoryName = activity.selectedCategoryName;
                Pair[] pairArr2 = new Pair[1];
                PRODUCTFILTER productfilter2 = PRODUCTFILTER.CATEGORY_ID;
                FilterData filterData2 = new FilterData(0, categoryName, null, categoryIds, 5, null);
                pairArr2[0] = new Pair<>(productfilter2, filterData2);
                HashMap hashMapOf2 = MapsKt.hashMapOf(pairArr2);
                PRODUCTSORT productsort2 = PRODUCTSORT.EMPTY_SORT;
                activity.navigateToProductList(new ProductQueryType(productsort2, null, false, false, null, hashMapOf2, 30, null),
                        Integer.parseInt(item.id), -1);
                String title2 = item.title;
                CategoryItem categoryItem2 = new CategoryItem(title2, item.id, "1", title2, activity.selectedCategoryName,
                        String.valueOf(item.children.size()), item.children, "", false, null, null, null, 3584, null);
                activity.getViewModel().onParentCategorySelected(categoryItem2);
            }
            activity.getViewModel().onCategorySelected(item.id);
        } else if (value instanceof SubCategoryDelegate.SubCategoryTreeItem) {
            SubCategoryDelegate.SubCategoryTreeItem item = (SubCategoryDelegate.SubCategoryTreeItem) value;
            Collection children = item.children;
            if (children == null || children.isEmpty()) {
                activity.selectedCategoryName = item.parentTitle + ">" + item.title;
                int categoryId = Integer.parseInt(item.id);
                String categoryName = activity.selectedCategoryName;
                Pair[] pairArr = new Pair[1];
                PRODUCTFILTER productfilter = PRODUCTFILTER.CATEGORY_ID;
                List singletonList = ListUtils.singletonList(String.valueOf(categoryId));
                FilterData filterData = new FilterData(0, categoryName, null, singletonList, 5, null);
                pairArr[0] = new Pair<>(productfilter, filterData);
                HashMap hashMapOf = MapsKt.hashMapOf(pairArr);
                PRODUCTSORT productsort = PRODUCTSORT.EMPTY_SORT;
                activity.navigateToProductList(new ProductQueryType(productsort, null, false, false, null, hashMapOf, 30, null),
                        Integer.parseInt(item.parentId), Integer.parseInt(item.id));
                String title = item.title;
                CategoryItem categoryItem = new CategoryItem(title, item.id, "2", title, activity.selectedCategoryName,
                        String.valueOf(children == null ? 0 : children.size()), item.children, "", false, null, null, null, 3584, null);
                activity.getViewModel().onLeafCategorySelected(categoryItem);
            } else {
                activity.categoryNames.clear();
                for (CategoryChildren categoryChildren : item.children) {
                    activity.categoryNames.add(categoryChildren.getId());
                }
                // The combined name is stored before the CategoryItem is built, so its fifth
                // argument carries "parent>title".
                String categoryName = item.parentTitle + ">" + item.title;
                activity.selectedCategoryName = categoryName;
                ArrayList<String> categoryIds = activity.categoryNames;
                Pair[] pairArr2 = new Pair[1];
                PRODUCTFILTER productfilter2 = PRODUCTFILTER.CATEGORY_ID;
                FilterData filterData2 = new FilterData(0, categoryName, null, categoryIds, 5, null);
                pairArr2[0] = new Pair<>(productfilter2, filterData2);
                HashMap hashMapOf2 = MapsKt.hashMapOf(pairArr2);
                PRODUCTSORT productsort2 = PRODUCTSORT.EMPTY_SORT;
                activity.navigateToProductList(new ProductQueryType(productsort2, null, false, false, null, hashMapOf2, 30, null),
                        Integer.parseInt(item.parentId), Integer.parseInt(item.id));
                String title2 = item.title;
                CategoryItem categoryItem2 = new CategoryItem(title2, item.id, "1", title2, activity.selectedCategoryName,
                        String.valueOf(item.children.size()), item.children, "", false, null, null, null, 3584, null);
                activity.getViewModel().onParentCategorySelected(categoryItem2);
            }
            activity.getViewModel().onCategorySelected(item.id);
        }
    }

    /**
     * Tab 0 gets the all-tasks label and every other position gets the surveys label.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (FOSTaskListFragment) captured;
        if (position == 0) {
            tab.setText(fragment.getString(R.string.all_tasks));
        } else {
            tab.setText(fragment.getString(R.string.surveys));
        }
    }

    /**
     * obj is a Location or null. With a location, the loading indicator is shown and the visit is
     * submitted with "latitude,longitude" built by string concatenation, so 10.5 and 106.25 give
     * "10.5,106.25". Without one, no indicator is shown and "0.00,0.00" is sent instead.
     */
    @Override
    public final void onSuccess(Object obj) {
        OutletLandingScreenActivity activity = (OutletLandingScreenActivity) captured;
        Location location = (Location) obj;
        Object outletId = null;
        if (location != null) {
            LoadingHelper loadingHelper = activity.loadingHelper;
            ProgressLayoutBinding progressLayout = activity.getBinding().progressLayout;
            loadingHelper.setLoading(true, progressLayout);
            OutletLandingScreenViewModel viewModel = activity.getViewModel();
            Bundle extras = activity.getIntent().getExtras();
            // The outlet id comes from the intent extra "id". Missing extras or a missing id throw
            // NullPointerException at the check below, and a non-String value fails the cast.
            if (extras != null) {
                outletId = extras.get("id");
            }
            Objects.requireNonNull(outletId, "null cannot be cast to non-null type kotlin.String");
            String id = (String) outletId;
            String visitType = activity.visitType;
            // visitType and visitDate must already be set on the activity, because checkNotNull
            // throws if either is null. The comment and attachment are passed on as they are.
            Intrinsics.checkNotNull(visitType);
            String latLong = location.getLatitude() + "," + location.getLongitude();
            String visitDate = activity.visitDate;
            Intrinsics.checkNotNull(visitDate);
            viewModel.submitOutletVisit(id, visitType, latLong, visitDate, activity.visitComment, activity.visitAttachment);
        } else {
            OutletLandingScreenViewModel viewModel = activity.getViewModel();
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null) {
                outletId = extras.get("id");
            }
            Objects.requireNonNull(outletId, "null cannot be cast to non-null type kotlin.String");
            String id = (String) outletId;
            String visitType = activity.visitType;
            Intrinsics.checkNotNull(visitType);
            String visitDate = activity.visitDate;
            Intrinsics.checkNotNull(visitDate);
            viewModel.submitOutletVisit(id, visitType, "0.00,0.00", visitDate, activity.visitComment, activity.visitAttachment);
        }
    }
}
