/*
 * Gives typed access to the eight named views of the save_complaint_main layout, including two
 * ConstraintLayout containers and the text views textView2 and textView3. It also exposes inflate
 * and bind factories keyed to that layout id. The class only stores references:
 * SaveComplaintMainBindingImpl finds the views and supplies them through the protected
 * constructor, after which callers read the final fields directly. Each factory that omits a
 * DataBindingComponent calls its fuller overload with DataBindingUtil.getDefaultComponent().
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

import com.veldalix.super_base.widget.PSTextView;

public abstract class SaveComplaintMainBinding extends ViewDataBinding {
    @NonNull
    public final ImagePickerView apcAlaImage;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final EditText etDes;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TitleView title;
    @NonNull
    public final PSTextView tvSave;
    /**
     * Arguments arrive sorted by field name, not by position in the layout. So apcAlaImage comes
     * first, although the Impl finds it in slot 7 of its bindings array.
     */
    protected SaveComplaintMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImagePickerView apcAlaImage, ConstraintLayout constraint, ConstraintLayout constraint1, EditText etDes, TextView textView2, TextView textView3, TitleView title, PSTextView tvSave
    ) {
        // Base setup runs first, and each final view field is then written only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.apcAlaImage = apcAlaImage;
        this.constraint = constraint;
        this.constraint1 = constraint1;
        this.etDes = etDes;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.title = title;
        this.tvSave = tvSave;
    }
    @NonNull
    public static SaveComplaintMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, root supplies only layout parameters and the
     * new tree is left detached. With true, the tree is added to root.
     */
    @NonNull
    public static SaveComplaintMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SaveComplaintMainBinding>inflate(inflater, R.layout.save_complaint_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaveComplaintMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated tree is not attached and gets no parent
     * layout parameters.
     */
    @NonNull
    public static SaveComplaintMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SaveComplaintMainBinding>inflate(inflater, R.layout.save_complaint_main, null, false, bindingComponent);
    }
    public static SaveComplaintMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from save_complaint_main. ViewDataBinding.bind resolves the binding
     * for that layout id, and the result is cast to this type.
     */
    public static SaveComplaintMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SaveComplaintMainBinding) bind(bindingComponent, view, R.layout.save_complaint_main);
    }
}
