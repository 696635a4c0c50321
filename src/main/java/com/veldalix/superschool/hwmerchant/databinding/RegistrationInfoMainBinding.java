/*
 * Holds typed references to the 22 named views of the registration_info_main layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The abstract class only stores the views: each final field is set once by the protected
 * constructor, and RegistrationInfoMainBindingImpl finds the views in the tree and passes them in.
 * Callers get an instance from inflate or bind and then read fields such as etStoreName or tvSave
 * directly. Each overload without a DataBindingComponent forwards to its fuller form with
 * DataBindingUtil.getDefaultComponent(), so both forms reach the same DataBindingUtil call with
 * the same layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

import com.veldalix.super_base.widget.PSTextView;

public abstract class RegistrationInfoMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAcreage;
    @NonNull
    public final EditText etCreditAddress;
    @NonNull
    public final EditText etCreditCode;
    @NonNull
    public final EditText etIdentityNumber;
    @NonNull
    public final EditText etOwer;
    @NonNull
    public final EditText etSpread;
    @NonNull
    public final EditText etStoreName;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final EditText etTelRepleace;
    @NonNull
    public final ImagePickerView ipvHealthCertificate;
    @NonNull
    public final ImageView ivLicense;
    @NonNull
    public final ImageView ivWrgXz;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvBusinessScope;
    @NonNull
    public final TextView tvGoodsClassOne;
    @NonNull
    public final TextView tvGoodsClassTwo;
    @NonNull
    public final TextView tvGoodsSchool;
    @NonNull
    public final PSTextView tvSave;
    @NonNull
    public final TextView tvSchoolArea;
    @NonNull
    public final TextView tvValidityTime;
    @NonNull
    public final TextView tvWrgXz;
    /**
     * Views arrive sorted by field name, not in layout order, so a subclass must place each view
     * it found at the matching argument position. For example, the first argument etAcreage is
     * filled from slot 10 of the Impl's bindings array, not from slot 1. Two views of the same
     * type passed in swapped positions would still compile and run, but each field would then hold
     * the other's view. _localFieldCount is handed to the base class as the number of observable
     * fields to track.
     */
    protected RegistrationInfoMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAcreage, EditText etCreditAddress, EditText etCreditCode, EditText etIdentityNumber, EditText etOwer, EditText etSpread, EditText etStoreName, EditText etTel, EditText etTelRepleace, ImagePickerView ipvHealthCertificate, ImageView ivLicense, ImageView ivWrgXz, TitleView title, TextView tvArea, TextView tvBusinessScope, TextView tvGoodsClassOne, TextView tvGoodsClassTwo, TextView tvGoodsSchool, PSTextView tvSave, TextView tvSchoolArea, TextView tvValidityTime, TextView tvWrgXz
    ) {
        // The base constructor must run before the final view fields are assigned; after this
        // constructor returns, they cannot be pointed at other views.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAcreage = etAcreage;
        this.etCreditAddress = etCreditAddress;
        this.etCreditCode = etCreditCode;
        this.etIdentityNumber = etIdentityNumber;
        this.etOwer = etOwer;
        this.etSpread = etSpread;
        this.etStoreName = etStoreName;
        this.etTel = etTel;
        this.etTelRepleace = etTelRepleace;
        this.ipvHealthCertificate = ipvHealthCertificate;
        this.ivLicense = ivLicense;
        this.ivWrgXz = ivWrgXz;
        this.title = title;
        this.tvArea = tvArea;
        this.tvBusinessScope = tvBusinessScope;
        this.tvGoodsClassOne = tvGoodsClassOne;
        this.tvGoodsClassTwo = tvGoodsClassTwo;
        this.tvGoodsSchool = tvGoodsSchool;
        this.tvSave = tvSave;
        this.tvSchoolArea = tvSchoolArea;
        this.tvValidityTime = tvValidityTime;
        this.tvWrgXz = tvWrgXz;
    }
    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters and the new tree
     * stays detached. When it is true, the tree is added to root.
     */
    @NonNull
    public static RegistrationInfoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * R.layout.registration_info_main tells DataBindingUtil which layout to inflate and which
     * binding class to create for it. The type argument fixes the declared return type.
     */
    @NonNull
    public static RegistrationInfoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegistrationInfoMainBinding>inflate(inflater, R.layout.registration_info_main, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the inflated root gets no layout parameters from a container until the
     * caller adds it to one.
     */
    @NonNull
    public static RegistrationInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationInfoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegistrationInfoMainBinding>inflate(inflater, R.layout.registration_info_main, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from registration_info_main; the default component is used when
     * none is given.
     */
    public static RegistrationInfoMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind resolves the binding by layout id, and the result is cast to this type.
     */
    public static RegistrationInfoMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RegistrationInfoMainBinding) bind(bindingComponent, view, R.layout.registration_info_main);
    }
}
