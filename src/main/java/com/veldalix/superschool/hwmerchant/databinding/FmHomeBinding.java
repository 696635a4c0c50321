/*
 * Gives typed access to the views of the fm_home layout: each public final field holds one view
 * from that layout and is set once by the constructor. The static inflate and bind methods create
 * a binding through DataBindingUtil. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the overload that names R.layout.fm_home. A
 * concrete subclass such as FmHomeBindingImpl looks the views up by id and passes them to the
 * constructor by position, so the parameter order here must match the order in which the subclass
 * passes them.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;
import com.youth.banner.Banner;

import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

public abstract class FmHomeBinding extends ViewDataBinding {
  /**
   * Banner widget from the com.youth.banner library; FmHomeBindingImpl fills it from slot 10 of
   * its binding array, the slot it gives R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AttachButton btnBigData;

  @NonNull
  public final ConstraintLayout constraLayoutOtoHome1;

  @NonNull
  public final ConstraintLayout constraLayoutOtoHome3;

  @NonNull
  public final CardView cvFmPdImg;

  @NonNull
  public final CardView cvFmPdImg1;

  @NonNull
  public final CardView cvFmPdImg2;

  @NonNull
  public final CardView cvFmPdImg3;

  @NonNull
  public final ImageView homeQrCodeImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHomeCustomerService;

  @NonNull
  public final ImageView ivFmPdImg;

  @NonNull
  public final ImageView ivFmPdImg1;

  @NonNull
  public final ImageView ivFmPdImg2;

  @NonNull
  public final ImageView ivFmPdImg3;

  @NonNull
  public final LinearLayout llAbsManage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Custom refresh container from super_base; it sits in slot 7, ahead of the NestedScrollView in
   * slot 8.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Neither RecyclerView gets an adapter here; the code that uses this binding must attach one.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final PSTextView tvAssistantStoreStatus;

  @NonNull
  public final TextView tvFmShName1;

  @NonNull
  public final TextView tvFmShName2;

  @NonNull
  public final TextView tvFmShName3;

  @NonNull
  public final TextView tvFmShYx;

  @NonNull
  public final TextView tvFmShYx1;

  @NonNull
  public final TextView tvFmShYx3;

  @NonNull
  public final TextView tvItemFmPdName;

  @NonNull
  public final TextView tvItemFmPdTitle;

  @NonNull
  public final TextView tvItemFmPdTitle1;

  @NonNull
  public final TextView tvItemFmPdTitle3;

  /**
   * The three search fields are declared One, Three, Two, in alphabetical order, and the
   * constructor takes them in that order. FmHomeBindingImpl therefore passes slots 17, 19 and 18,
   * not 17, 18 and 19.
   */
  @NonNull
  public final PSTextView tvSearchFmMerchantOne;

  @NonNull
  public final PSTextView tvSearchFmMerchantThree;

  @NonNull
  public final PSTextView tvSearchFmMerchantTwo;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view3;

  /**
   * localFieldCount is the number of observable fields the binding tracks; FmHomeBindingImpl
   * passes 0 because this layout has no binding expressions. All later arguments are assigned in
   * declaration order, so adding or reordering a view means changing this list and the subclass
   * call together.
   */
  protected FmHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Banner banner, AttachButton btnBigData, ConstraintLayout constraLayoutOtoHome1,
      ConstraintLayout constraLayoutOtoHome3, CardView cvFmPdImg, CardView cvFmPdImg1,
      CardView cvFmPdImg2, CardView cvFmPdImg3, ImageView homeQrCodeImg, ImageView imageView,
      ImageView imgHomeCustomerService, ImageView ivFmPdImg, ImageView ivFmPdImg1,
      ImageView ivFmPdImg2, ImageView ivFmPdImg3, LinearLayout llAbsManage,
      NestedScrollView nestedScrollView, MyRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView rvCategory,
      RecyclerView rvNotification, PSTextView tvAssistantStoreStatus, TextView tvFmShName1,
      TextView tvFmShName2, TextView tvFmShName3, TextView tvFmShYx, TextView tvFmShYx1,
      TextView tvFmShYx3, TextView tvItemFmPdName, TextView tvItemFmPdTitle,
      TextView tvItemFmPdTitle1, TextView tvItemFmPdTitle3, PSTextView tvSearchFmMerchantOne,
      PSTextView tvSearchFmMerchantThree, PSTextView tvSearchFmMerchantTwo, ImageView view,
      ImageView view1, ImageView view3) {
    // The base class must be set up first, because it ties the binding to root before any view
    // field is stored.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.btnBigData = btnBigData;
    this.constraLayoutOtoHome1 = constraLayoutOtoHome1;
    this.constraLayoutOtoHome3 = constraLayoutOtoHome3;
    this.cvFmPdImg = cvFmPdImg;
    this.cvFmPdImg1 = cvFmPdImg1;
    this.cvFmPdImg2 = cvFmPdImg2;
    this.cvFmPdImg3 = cvFmPdImg3;
    this.homeQrCodeImg = homeQrCodeImg;
    this.imageView = imageView;
    this.imgHomeCustomerService = imgHomeCustomerService;
    this.ivFmPdImg = ivFmPdImg;
    this.ivFmPdImg1 = ivFmPdImg1;
    this.ivFmPdImg2 = ivFmPdImg2;
    this.ivFmPdImg3 = ivFmPdImg3;
    this.llAbsManage = llAbsManage;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rvCategory = rvCategory;
    this.rvNotification = rvNotification;
    this.tvAssistantStoreStatus = tvAssistantStoreStatus;
    this.tvFmShName1 = tvFmShName1;
    this.tvFmShName2 = tvFmShName2;
    this.tvFmShName3 = tvFmShName3;
    this.tvFmShYx = tvFmShYx;
    this.tvFmShYx1 = tvFmShYx1;
    this.tvFmShYx3 = tvFmShYx3;
    this.tvItemFmPdName = tvItemFmPdName;
    this.tvItemFmPdTitle = tvItemFmPdTitle;
    this.tvItemFmPdTitle1 = tvItemFmPdTitle1;
    this.tvItemFmPdTitle3 = tvItemFmPdTitle3;
    this.tvSearchFmMerchantOne = tvSearchFmMerchantOne;
    this.tvSearchFmMerchantThree = tvSearchFmMerchantThree;
    this.tvSearchFmMerchantTwo = tvSearchFmMerchantTwo;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fm_home into root, adding the view to it only when attachToRoot is
    // true, and builds the matching binding; the cast narrows its generic result to this type.
    return (FmHomeBinding)DataBindingUtil.<FmHomeBinding>inflate(inflater, R.layout.fm_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view; the result is neither attached nor measured against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout_
    // attributes, so the caller sets layout params when it adds the view.
    return (FmHomeBinding)DataBindingUtil.<FmHomeBinding>inflate(inflater, R.layout.fm_home, null, false, bindingComponent);
  }

  public static FmHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fm_home, for example by a fragment's own inflate
    // call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind reuses a binding already stored on the view's tag, or creates one for
    // R.layout.fm_home; a view from another layout does not yield an FmHomeBinding.
    return (FmHomeBinding)bind(bindingComponent, view, R.layout.fm_home);
  }
}
