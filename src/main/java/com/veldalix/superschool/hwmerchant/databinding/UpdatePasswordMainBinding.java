/*
 * Declares the typed view references of the update-password layout and the factory methods that
 * produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.update_password_main. The shorter ones fill in the default binding component and, when
 * no parent is given, a null parent with no attaching. The bind overloads wrap a view already
 * inflated from that layout. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public abstract class UpdatePasswordMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDiscountConfirmNewps;
    @NonNull
    public final EditText etDiscountNewps;
    @NonNull
    public final EditText etDiscountYjprice;
    @NonNull
    public final TitleView title;
    @NonNull
    public final EditText tvLogingApName;
    @NonNull
    public final PSTextView tvSave;
    @NonNull
    public final PSTextView tvUpGetcode;

    /**
     * Subclasses must pass views in this parameter order. The fields are final and marked
     * non-null, so each argument is expected to be a view found in the layout.
     */
    protected UpdatePasswordMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etDiscountConfirmNewps
        , EditText etDiscountNewps
        , EditText etDiscountYjprice
        , TitleView title
        , EditText tvLogingApName
        , PSTextView tvSave
        , PSTextView tvUpGetcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiscountConfirmNewps = etDiscountConfirmNewps;
        this.etDiscountNewps = etDiscountNewps;
        this.etDiscountYjprice = etDiscountYjprice;
        this.title = title;
        this.tvLogingApName = tvLogingApName;
        this.tvSave = tvSave;
        this.tvUpGetcode = tvUpGetcode;
    }

    @NonNull
    public static UpdatePasswordMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatePasswordMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UpdatePasswordMainBinding>inflate(inflater, R.layout.update_password_main, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout is inflated detached, so its root gets no parent layout params
     * until the caller adds it to a container.
     */
    @NonNull
    public static UpdatePasswordMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatePasswordMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UpdatePasswordMainBinding>inflate(inflater, R.layout.update_password_main, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an update_password_main layout. The cast assumes the binding found
     * for that layout id is of this type.
     */
    public static UpdatePasswordMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpdatePasswordMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UpdatePasswordMainBinding)bind(bindingComponent, view, R.layout.update_password_main);
    }
}
