/*
 * Holds typed references to the four named views of search_products_main: an EditText, a
 * LinearLayout, a RecyclerView and a PSTextView. It also provides static inflate and bind entry
 * points for that layout. The fields are final and set only by the protected constructor, which a
 * concrete subclass calls with the views it finds. Each overload without a DataBindingComponent
 * forwards with DataBindingUtil.getDefaultComponent(), so all paths end in the same
 * DataBindingUtil or ViewDataBinding.bind call with R.layout.search_products_main.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public abstract class SearchProductsMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RecyclerView rvPdShop;
    @NonNull
    public final PSTextView tvSearchBj;
    /**
     * Views are passed in alphabetical order of field name, so a subclass must supply etSearch
     * first and tvSearchBj last, whatever slots its mapping uses.
     */
    protected SearchProductsMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, LinearLayout llBack, RecyclerView rvPdShop, PSTextView tvSearchBj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llBack = llBack;
        this.rvPdShop = rvPdShop;
        this.tvSearchBj = tvSearchBj;
    }
    @NonNull
    public static SearchProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, a non-null root only supplies layout parameters. With true, the new
     * tree is added to root.
     */
    @NonNull
    public static SearchProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchProductsMainBinding>inflate(inflater, R.layout.search_products_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchProductsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attaching, so the returned root has no parent layout parameters
     * yet.
     */
    @NonNull
    public static SearchProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchProductsMainBinding>inflate(inflater, R.layout.search_products_main, null, false, bindingComponent);
    }
    public static SearchProductsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from search_products_main; the binding found for that layout id is
     * cast to this type.
     */
    public static SearchProductsMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SearchProductsMainBinding) bind(bindingComponent, view, R.layout.search_products_main);
    }
}
