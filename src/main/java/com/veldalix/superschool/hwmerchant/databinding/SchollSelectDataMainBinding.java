/*
 * Binds the named views of scholl_select_data_main: a TitleView, an EditText, a RecyclerView and
 * two LinearLayouts, held as final public fields. Instances come from the static inflate and bind
 * methods, which pass R.layout.scholl_select_data_main to DataBindingUtil or ViewDataBinding.bind.
 * SchollSelectDataMainBindingImpl locates the views and fills the fields through the protected
 * constructor. The overloads without a DataBindingComponent delegate with
 * DataBindingUtil.getDefaultComponent().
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class SchollSelectDataMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStudentName;
    @NonNull
    public final LinearLayout llZsktFhlSearch;
    @NonNull
    public final LinearLayout lvAlqSignIntoNodata;
    @NonNull
    public final RecyclerView rvAlqChoiceQuery;
    @NonNull
    public final TitleView title;
    /**
     * Two parameters share the type LinearLayout, so only argument order tells llZsktFhlSearch
     * from lvAlqSignIntoNodata. Passing them the other way round would compile and give each field
     * the other's view.
     */
    protected SchollSelectDataMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etStudentName, LinearLayout llZsktFhlSearch, LinearLayout lvAlqSignIntoNodata, RecyclerView rvAlqChoiceQuery, TitleView title
    ) {
        // Base setup must run before the final fields below are set; they are written only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etStudentName = etStudentName;
        this.llZsktFhlSearch = llZsktFhlSearch;
        this.lvAlqSignIntoNodata = lvAlqSignIntoNodata;
        this.rvAlqChoiceQuery = rvAlqChoiceQuery;
        this.title = title;
    }
    @NonNull
    public static SchollSelectDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, a non-null root only provides layout parameters. With true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static SchollSelectDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SchollSelectDataMainBinding>inflate(inflater, R.layout.scholl_select_data_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SchollSelectDataMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static SchollSelectDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SchollSelectDataMainBinding>inflate(inflater, R.layout.scholl_select_data_main, null, false, bindingComponent);
    }
    public static SchollSelectDataMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from scholl_select_data_main; the binding looked up for that layout id is
     * cast to this type.
     */
    public static SchollSelectDataMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SchollSelectDataMainBinding) bind(bindingComponent, view, R.layout.scholl_select_data_main);
    }
}
