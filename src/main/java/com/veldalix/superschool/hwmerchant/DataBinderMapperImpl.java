/*
 * Maps this module's layout resource ids to their binding classes, so an inflated view can be
 * wrapped in the matching ViewDataBinding. A layout id is first turned into a small local number
 * from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number,
 * checks the root view's tag string and constructs the binding. getLayoutId goes the other way,
 * from a tag string back to a layout id, through a separate string-keyed map. Every lookup table
 * is static, filled during class initialization and only read after that. collectDependencies
 * names two further mappers for layouts that are not in these tables.
 */
package com.veldalix.superschool.hwmerchant;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.databinding.AcAddAccountBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddAttributeBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddBkBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddCouponBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddCxBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddFullBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddGoodBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddMhBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddPdBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddRepairBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddRxBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddSizeBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAddTxBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcAttributeManagerBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcBigDataBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcCloseAccountBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcComplaintPostBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcContractInfoBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcDeliverySettingBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcDeviceSettingBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcDiscountManagerBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcEmployeeInfoBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodClassBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodSizeBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodsManagerBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcLoginBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcMonthCloseAccountBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcOrderDetailBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcOrderInfoBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcPrintBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcRefundPostBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcRegisterStoreBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcSettingBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcStoreInfoBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcStoreManagerBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AcWaterBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.ActivityBindAccountBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.ActivityBusinessStatistissBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.ActivityMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.ActivityOlderNumberBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AddBankCardMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AssistantStoreChecdMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AssistantStoreManagerMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.AutomaticOrderReceivingMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.BusinessStDetailsMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.CustomerCareManagerMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.DialogAddCategoryBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.DialogBaseTipBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.DialogCbaseTipBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.DialogPay1BindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.DialogStyleMerchanntBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.EmployeeLoginhAccountMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.EvaluationComplaintsMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FlowReconciliationMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmCartBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmHomeBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmMyBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmOrderBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmOrderDetailsBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmRepairFlowBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmRepairInfoBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.FmTurnoverBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.InputGoodsTypeMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.LogingAdminPhoneMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.NewAddCouponMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.NewCouponMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.PrinterMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.PurseShopMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.RefundOrderMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.RegistrationInfoMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.SaveComplaintMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.SchollSelectDataMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.SearchProductsMainBindingImpl;
import com.veldalix.superschool.hwmerchant.databinding.UpdatePasswordMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for every layout of this module. It holds no instance state, so all instances behave the
 * same and share the static tables below. A null from getDataBinder or a 0 from getLayoutId means
 * the layout or tag is not one of the 74 handled here.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder counts any value above 0 as a hit, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACADDACCOUNT = 1;

  private static final int LAYOUT_ACADDATTRIBUTE = 2;

  private static final int LAYOUT_ACADDBK = 3;

  private static final int LAYOUT_ACADDCOUPON = 4;

  private static final int LAYOUT_ACADDCX = 5;

  private static final int LAYOUT_ACADDFULL = 6;

  private static final int LAYOUT_ACADDGOOD = 7;

  private static final int LAYOUT_ACADDMH = 8;

  private static final int LAYOUT_ACADDPD = 9;

  private static final int LAYOUT_ACADDREPAIR = 10;

  private static final int LAYOUT_ACADDRX = 11;

  private static final int LAYOUT_ACADDSIZE = 12;

  private static final int LAYOUT_ACADDTX = 13;

  private static final int LAYOUT_ACATTRIBUTEMANAGER = 14;

  private static final int LAYOUT_ACBIGDATA = 15;

  private static final int LAYOUT_ACCLOSEACCOUNT = 16;

  private static final int LAYOUT_ACCOMPLAINTPOST = 17;

  private static final int LAYOUT_ACCONTRACTINFO = 18;

  private static final int LAYOUT_ACDELIVERYSETTING = 19;

  private static final int LAYOUT_ACDEVICESETTING = 20;

  private static final int LAYOUT_ACDISCOUNTMANAGER = 21;

  private static final int LAYOUT_ACEMPLOYEEINFO = 22;

  private static final int LAYOUT_ACGOODCLASS = 23;

  private static final int LAYOUT_ACGOODSIZE = 24;

  private static final int LAYOUT_ACGOODSMANAGER = 25;

  private static final int LAYOUT_ACLOGIN = 26;

  private static final int LAYOUT_ACMONTHCLOSEACCOUNT = 27;

  private static final int LAYOUT_ACORDERDETAIL = 28;

  private static final int LAYOUT_ACORDERINFO = 29;

  private static final int LAYOUT_ACPRINT = 30;

  private static final int LAYOUT_ACREFUNDPOST = 31;

  private static final int LAYOUT_ACREGISTERSTORE = 32;

  private static final int LAYOUT_ACSETTING = 33;

  private static final int LAYOUT_ACSTOREINFO = 34;

  private static final int LAYOUT_ACSTOREMANAGER = 35;

  private static final int LAYOUT_ACWATER = 36;

  /**
   * The numbering runs without gaps, in the same order as the imports and the switch cases below.
   * The values only have to be distinct and positive, but consecutive numbers make it easy to
   * check that each layout has a put, a case and a string key.
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 37;

  private static final int LAYOUT_ACTIVITYBUSINESSSTATISTISS = 38;

  private static final int LAYOUT_ACTIVITYMAIN = 39;

  private static final int LAYOUT_ACTIVITYOLDERNUMBER = 40;

  private static final int LAYOUT_ADDBANKCARDMAIN = 41;

  private static final int LAYOUT_ASSISTANTSTORECHECDMAIN = 42;

  private static final int LAYOUT_ASSISTANTSTOREMANAGERMAIN = 43;

  private static final int LAYOUT_AUTOMATICORDERRECEIVINGMAIN = 44;

  private static final int LAYOUT_BUSINESSSTDETAILSMAIN = 45;

  private static final int LAYOUT_CUSTOMERCAREMANAGERMAIN = 46;

  private static final int LAYOUT_DIALOGADDCATEGORY = 47;

  private static final int LAYOUT_DIALOGBASETIP = 48;

  private static final int LAYOUT_DIALOGCBASETIP = 49;

  private static final int LAYOUT_DIALOGPAY1 = 50;

  private static final int LAYOUT_DIALOGSTYLEMERCHANNT = 51;

  private static final int LAYOUT_EMPLOYEELOGINHACCOUNTMAIN = 52;

  private static final int LAYOUT_EVALUATIONCOMPLAINTSMAIN = 53;

  private static final int LAYOUT_FLOWRECONCILIATIONMAIN = 54;

  /**
   * The value 55 is both what INTERNAL_LAYOUT_ID_LOOKUP returns for R.layout.fm_cart and what the
   * switch in getDataBinder tests. Both places use the constant name, so changing the number here
   * changes both ends together.
   */
  private static final int LAYOUT_FMCART = 55;

  private static final int LAYOUT_FMHOME = 56;

  private static final int LAYOUT_FMMY = 57;

  private static final int LAYOUT_FMORDER = 58;

  private static final int LAYOUT_FMORDERDETAILS = 59;

  private static final int LAYOUT_FMREPAIRFLOW = 60;

  private static final int LAYOUT_FMREPAIRINFO = 61;

  private static final int LAYOUT_FMTURNOVER = 62;

  private static final int LAYOUT_INPUTGOODSTYPEMAIN = 63;

  private static final int LAYOUT_LOGINGADMINPHONEMAIN = 64;

  private static final int LAYOUT_NEWADDCOUPONMAIN = 65;

  private static final int LAYOUT_NEWCOUPONMAIN = 66;

  private static final int LAYOUT_PRINTERMAIN = 67;

  private static final int LAYOUT_PURSESHOPMAIN = 68;

  private static final int LAYOUT_REFUNDORDERMAIN = 69;

  private static final int LAYOUT_REGISTRATIONINFOMAIN = 70;

  private static final int LAYOUT_SAVECOMPLAINTMAIN = 71;

  private static final int LAYOUT_SCHOLLSELECTDATAMAIN = 72;

  private static final int LAYOUT_SEARCHPRODUCTSMAIN = 73;

  /**
   * The highest number, 74, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the string map. A new layout would take 75 and need four
   * entries: a constant, a put, a switch case and a string key.
   */
  private static final int LAYOUT_UPDATEPASSWORDMAIN = 74;

  /**
   * Translates the app's R.layout ids, which are large arbitrary ints, into the local numbers
   * above. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup over
   * 74 entries needs at most 7 comparisons. The capacity of 74 lets every put fit without growing
   * the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one layout resource with its constant. If a layout had no put here, getDataBinder
    // would return null for it even though its switch case exists, because the lookup would yield
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_account, LAYOUT_ACADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_attribute, LAYOUT_ACADDATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_bk, LAYOUT_ACADDBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_coupon, LAYOUT_ACADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_cx, LAYOUT_ACADDCX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_full, LAYOUT_ACADDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_good, LAYOUT_ACADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_mh, LAYOUT_ACADDMH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_pd, LAYOUT_ACADDPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_repair, LAYOUT_ACADDREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_rx, LAYOUT_ACADDRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_size, LAYOUT_ACADDSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_add_tx, LAYOUT_ACADDTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_attribute_manager, LAYOUT_ACATTRIBUTEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_big_data, LAYOUT_ACBIGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_close_account, LAYOUT_ACCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_complaint_post, LAYOUT_ACCOMPLAINTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_contract_info, LAYOUT_ACCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_delivery_setting, LAYOUT_ACDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_device_setting, LAYOUT_ACDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_discount_manager, LAYOUT_ACDISCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_employee_info, LAYOUT_ACEMPLOYEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_good_class, LAYOUT_ACGOODCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_good_size, LAYOUT_ACGOODSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_goods_manager, LAYOUT_ACGOODSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_month_close_account, LAYOUT_ACMONTHCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_order_detail, LAYOUT_ACORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_order_info, LAYOUT_ACORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_print, LAYOUT_ACPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_refund_post, LAYOUT_ACREFUNDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_register_store, LAYOUT_ACREGISTERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_setting, LAYOUT_ACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_store_info, LAYOUT_ACSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_store_manager, LAYOUT_ACSTOREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.ac_water, LAYOUT_ACWATER);
    // The keys come from the R class of this package, so only this module's layouts resolve here.
    // A layout id from one of the mappers named in collectDependencies misses the table and gets
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.activity_business_statistiss, LAYOUT_ACTIVITYBUSINESSSTATISTISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.activity_older_number, LAYOUT_ACTIVITYOLDERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.add_bank_card_main, LAYOUT_ADDBANKCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.assistant_store_checd_main, LAYOUT_ASSISTANTSTORECHECDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.assistant_store_manager_main, LAYOUT_ASSISTANTSTOREMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.automatic_order_receiving_main, LAYOUT_AUTOMATICORDERRECEIVINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.business_st_details_main, LAYOUT_BUSINESSSTDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.customer_care_manager_main, LAYOUT_CUSTOMERCAREMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.dialog_base_tip, LAYOUT_DIALOGBASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.dialog_cbase_tip, LAYOUT_DIALOGCBASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.dialog_pay1, LAYOUT_DIALOGPAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.dialog_style_merchannt, LAYOUT_DIALOGSTYLEMERCHANNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.employee_loginh_account_main, LAYOUT_EMPLOYEELOGINHACCOUNTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.evaluation_complaints_main, LAYOUT_EVALUATIONCOMPLAINTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.flow_reconciliation_main, LAYOUT_FLOWRECONCILIATIONMAIN);
    // Insertion order does not matter. SparseIntArray places each key by its numeric value, not by
    // call order, so reordering these lines leaves every lookup unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_cart, LAYOUT_FMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_home, LAYOUT_FMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_my, LAYOUT_FMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_order, LAYOUT_FMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_order_details, LAYOUT_FMORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_repair_flow, LAYOUT_FMREPAIRFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_repair_info, LAYOUT_FMREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.fm_turnover, LAYOUT_FMTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.input_goods_type_main, LAYOUT_INPUTGOODSTYPEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.loging_admin_phone_main, LAYOUT_LOGINGADMINPHONEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.new_add_coupon_main, LAYOUT_NEWADDCOUPONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.new_coupon_main, LAYOUT_NEWCOUPONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.printer_main, LAYOUT_PRINTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.purse_shop_main, LAYOUT_PURSESHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.refund_order_main, LAYOUT_REFUNDORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.registration_info_main, LAYOUT_REGISTRATIONINFOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.save_complaint_main, LAYOUT_SAVECOMPLAINTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.scholl_select_data_main, LAYOUT_SCHOLLSELECTDATAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.search_products_main, LAYOUT_SEARCHPRODUCTSMAIN);
    // Last of the 74 puts. If a resource id were put twice, the second put would replace the first
    // pairing rather than add an entry, and the first constant could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldalix.superschool.hwmerchant.R.layout.update_password_main, LAYOUT_UPDATEPASSWORDMAIN);
  }

  /**
   * Returns the other mappers to consult together with this one: the data binding library's base
   * adapters mapper and the mapper in com.veldalix.super_base. Each call builds a fresh list and
   * fresh mapper instances. The capacity of 2 matches the two adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list keeps the order of the adds, so a caller that walks it sees the base adapters
    // mapper first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This class is not imported but named in full, because its simple name DataBinderMapperImpl
    // is the same as this class's own.
    result.add(new com.veldalix.super_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The id is turned into a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked for null, and then a switch case
   * compares the tag with its one expected string and constructs the binding. An unknown id gives
   * null and is left to other mappers. A known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.ac_add_bk the table returns 3, which selects the LAYOUT_ACADDBK
    // case. For an id that was never put in the table, get returns 0 and the method skips straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only hits reach view.getTag(). A null view passed with an unknown id therefore returns null
    // instead of throwing NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case, both for the comparison and for the
      // error message.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, before any
        // case is examined. The message is therefore the same for all 74 layouts.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with the one string accepted for that
        // layout, returns a new binding built from the given component and view on a match, and
        // throws otherwise. A new object is returned on each call, and this mapper caches nothing.
        case  LAYOUT_ACADDACCOUNT: {
          // The string literal is the receiver of equals. A tag that is not a String, such as an
          // Integer, therefore compares false and leads to the IllegalArgumentException below
          // rather than a ClassCastException.
          if ("layout/ac_add_account_0".equals(tag)) {
            // The binding is constructed only after the tag matches, so no binding object is ever
            // created for a view that is then rejected.
            return new AcAddAccountBindingImpl(component, view);
          }
          // The throw ends the case, so control never falls through into the next layout's case.
          // The message concatenates the tag, which calls its toString, so a tag that is not a
          // String still appears in the text.
          throw new IllegalArgumentException("The tag for ac_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDATTRIBUTE: {
          if ("layout/ac_add_attribute_0".equals(tag)) {
            return new AcAddAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_attribute is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.ac_add_bk with a view tagged exactly layout/ac_add_bk_0 yields
        // an AcAddBkBindingImpl. The same view tagged layout/ac_add_bk, without the _0 suffix,
        // fails the equals and throws.
        case  LAYOUT_ACADDBK: {
          if ("layout/ac_add_bk_0".equals(tag)) {
            return new AcAddBkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_bk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDCOUPON: {
          if ("layout/ac_add_coupon_0".equals(tag)) {
            return new AcAddCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDCX: {
          if ("layout/ac_add_cx_0".equals(tag)) {
            return new AcAddCxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_cx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDFULL: {
          if ("layout/ac_add_full_0".equals(tag)) {
            return new AcAddFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDGOOD: {
          if ("layout/ac_add_good_0".equals(tag)) {
            return new AcAddGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDMH: {
          if ("layout/ac_add_mh_0".equals(tag)) {
            return new AcAddMhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_mh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDPD: {
          if ("layout/ac_add_pd_0".equals(tag)) {
            return new AcAddPdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_pd is invalid. Received: " + tag);
        }
        // The match is exact and case-sensitive. A tag of layout/AC_ADD_REPAIR_0, or one with
        // trailing whitespace, is rejected, because String.equals compares every character.
        case  LAYOUT_ACADDREPAIR: {
          if ("layout/ac_add_repair_0".equals(tag)) {
            return new AcAddRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDRX: {
          if ("layout/ac_add_rx_0".equals(tag)) {
            return new AcAddRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDSIZE: {
          if ("layout/ac_add_size_0".equals(tag)) {
            return new AcAddSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDTX: {
          if ("layout/ac_add_tx_0".equals(tag)) {
            return new AcAddTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACATTRIBUTEMANAGER: {
          if ("layout/ac_attribute_manager_0".equals(tag)) {
            return new AcAttributeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_attribute_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBIGDATA: {
          if ("layout/ac_big_data_0".equals(tag)) {
            return new AcBigDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_big_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCLOSEACCOUNT: {
          if ("layout/ac_close_account_0".equals(tag)) {
            return new AcCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOMPLAINTPOST: {
          if ("layout/ac_complaint_post_0".equals(tag)) {
            return new AcComplaintPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_complaint_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCONTRACTINFO: {
          if ("layout/ac_contract_info_0".equals(tag)) {
            return new AcContractInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_contract_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDELIVERYSETTING: {
          if ("layout/ac_delivery_setting_0".equals(tag)) {
            return new AcDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_delivery_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDEVICESETTING: {
          if ("layout/ac_device_setting_0".equals(tag)) {
            return new AcDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDISCOUNTMANAGER: {
          if ("layout/ac_discount_manager_0".equals(tag)) {
            return new AcDiscountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_discount_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEMPLOYEEINFO: {
          if ("layout/ac_employee_info_0".equals(tag)) {
            return new AcEmployeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_employee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGOODCLASS: {
          if ("layout/ac_good_class_0".equals(tag)) {
            return new AcGoodClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_good_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGOODSIZE: {
          if ("layout/ac_good_size_0".equals(tag)) {
            return new AcGoodSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_good_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGOODSMANAGER: {
          if ("layout/ac_goods_manager_0".equals(tag)) {
            return new AcGoodsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_goods_manager is invalid. Received: " + tag);
        }
        // Dispatch depends only on the local number, here 26. The cases could be listed in any
        // order because each constant is distinct, and Java rejects duplicate case labels at
        // compile time, so two layouts sharing one number would not build.
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMONTHCLOSEACCOUNT: {
          if ("layout/ac_month_close_account_0".equals(tag)) {
            return new AcMonthCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_month_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACORDERDETAIL: {
          if ("layout/ac_order_detail_0".equals(tag)) {
            return new AcOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACORDERINFO: {
          if ("layout/ac_order_info_0".equals(tag)) {
            return new AcOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPRINT: {
          if ("layout/ac_print_0".equals(tag)) {
            return new AcPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREFUNDPOST: {
          if ("layout/ac_refund_post_0".equals(tag)) {
            return new AcRefundPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_refund_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREGISTERSTORE: {
          if ("layout/ac_register_store_0".equals(tag)) {
            return new AcRegisterStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_register_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSETTING: {
          if ("layout/ac_setting_0".equals(tag)) {
            return new AcSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSTOREINFO: {
          if ("layout/ac_store_info_0".equals(tag)) {
            return new AcStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSTOREMANAGER: {
          if ("layout/ac_store_manager_0".equals(tag)) {
            return new AcStoreManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_store_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWATER: {
          if ("layout/ac_water_0".equals(tag)) {
            return new AcWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_water is invalid. Received: " + tag);
        }
        // From here the layout names start with activity_ instead of ac_. The mapper treats both
        // prefixes alike, since only the constant and the exact tag string decide which binding is
        // built.
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSTATISTISS: {
          if ("layout/activity_business_statistiss_0".equals(tag)) {
            return new ActivityBusinessStatistissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_statistiss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDERNUMBER: {
          if ("layout/activity_older_number_0".equals(tag)) {
            return new ActivityOlderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_older_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBANKCARDMAIN: {
          if ("layout/add_bank_card_main_0".equals(tag)) {
            return new AddBankCardMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_bank_card_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTANTSTORECHECDMAIN: {
          if ("layout/assistant_store_checd_main_0".equals(tag)) {
            return new AssistantStoreChecdMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistant_store_checd_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTANTSTOREMANAGERMAIN: {
          if ("layout/assistant_store_manager_main_0".equals(tag)) {
            return new AssistantStoreManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistant_store_manager_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOMATICORDERRECEIVINGMAIN: {
          if ("layout/automatic_order_receiving_main_0".equals(tag)) {
            return new AutomaticOrderReceivingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for automatic_order_receiving_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSSTDETAILSMAIN: {
          if ("layout/business_st_details_main_0".equals(tag)) {
            return new BusinessStDetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_st_details_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERCAREMANAGERMAIN: {
          if ("layout/customer_care_manager_main_0".equals(tag)) {
            return new CustomerCareManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_care_manager_main is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as the other layouts. The mapper only sees the layout
        // id and the tag it is given, not which component inflated the view.
        case  LAYOUT_DIALOGADDCATEGORY: {
          if ("layout/dialog_add_category_0".equals(tag)) {
            return new DialogAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASETIP: {
          if ("layout/dialog_base_tip_0".equals(tag)) {
            return new DialogBaseTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCBASETIP: {
          if ("layout/dialog_cbase_tip_0".equals(tag)) {
            return new DialogCbaseTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cbase_tip is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_pay1 maps to 50. The accepted tag is layout/dialog_pay1_0, with
        // the name's own 1 followed by the _0 suffix, and any other tag on that view throws.
        case  LAYOUT_DIALOGPAY1: {
          if ("layout/dialog_pay1_0".equals(tag)) {
            return new DialogPay1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLEMERCHANNT: {
          if ("layout/dialog_style_merchannt_0".equals(tag)) {
            return new DialogStyleMerchanntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_style_merchannt is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEELOGINHACCOUNTMAIN: {
          if ("layout/employee_loginh_account_main_0".equals(tag)) {
            return new EmployeeLoginhAccountMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_loginh_account_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONCOMPLAINTSMAIN: {
          if ("layout/evaluation_complaints_main_0".equals(tag)) {
            return new EvaluationComplaintsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_complaints_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWRECONCILIATIONMAIN: {
          if ("layout/flow_reconciliation_main_0".equals(tag)) {
            return new FlowReconciliationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_reconciliation_main is invalid. Received: " + tag);
        }
        // The tag is checked against the case that the id selects; it is not used to pick the
        // case. A view tagged layout/fm_home_0 but passed with R.layout.fm_cart lands in this case
        // and throws.
        case  LAYOUT_FMCART: {
          if ("layout/fm_cart_0".equals(tag)) {
            return new FmCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FMHOME: {
          if ("layout/fm_home_0".equals(tag)) {
            return new FmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMY: {
          if ("layout/fm_my_0".equals(tag)) {
            return new FmMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FMORDER: {
          if ("layout/fm_order_0".equals(tag)) {
            return new FmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMORDERDETAILS: {
          if ("layout/fm_order_details_0".equals(tag)) {
            return new FmOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FMREPAIRFLOW: {
          if ("layout/fm_repair_flow_0".equals(tag)) {
            return new FmRepairFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_repair_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FMREPAIRINFO: {
          if ("layout/fm_repair_info_0".equals(tag)) {
            return new FmRepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_repair_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTURNOVER: {
          if ("layout/fm_turnover_0".equals(tag)) {
            return new FmTurnoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_turnover is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTGOODSTYPEMAIN: {
          if ("layout/input_goods_type_main_0".equals(tag)) {
            return new InputGoodsTypeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_goods_type_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINGADMINPHONEMAIN: {
          if ("layout/loging_admin_phone_main_0".equals(tag)) {
            return new LogingAdminPhoneMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loging_admin_phone_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWADDCOUPONMAIN: {
          if ("layout/new_add_coupon_main_0".equals(tag)) {
            return new NewAddCouponMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_add_coupon_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCOUPONMAIN: {
          if ("layout/new_coupon_main_0".equals(tag)) {
            return new NewCouponMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_coupon_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTERMAIN: {
          if ("layout/printer_main_0".equals(tag)) {
            return new PrinterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for printer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PURSESHOPMAIN: {
          if ("layout/purse_shop_main_0".equals(tag)) {
            return new PurseShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purse_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDORDERMAIN: {
          if ("layout/refund_order_main_0".equals(tag)) {
            // The component argument is passed through unchanged. This method never reads it or
            // checks it.
            return new RefundOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONINFOMAIN: {
          if ("layout/registration_info_main_0".equals(tag)) {
            return new RegistrationInfoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_info_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVECOMPLAINTMAIN: {
          if ("layout/save_complaint_main_0".equals(tag)) {
            return new SaveComplaintMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_complaint_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOLLSELECTDATAMAIN: {
          if ("layout/scholl_select_data_main_0".equals(tag)) {
            return new SchollSelectDataMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scholl_select_data_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPRODUCTSMAIN: {
          if ("layout/search_products_main_0".equals(tag)) {
            return new SearchProductsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_products_main is invalid. Received: " + tag);
        }
        // Final case, local number 74. A local number with no case would skip the switch and reach
        // return null, the same as an unknown id.
        case  LAYOUT_UPDATEPASSWORDMAIN: {
          if ("layout/update_password_main_0".equals(tag)) {
            return new UpdatePasswordMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_password_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table. Every case that matches a local number either
    // returns or throws, so a handled layout never gets here.
    return null;
  }

  /**
   * Variant that takes the views of one layout instance as an array. It keeps the same guards as
   * the single-view method: null or empty input returns null, an unknown id returns null, and a
   * known id whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so null and zero-length arrays return null instead of
    // throwing. If the id is known and the first element is null, getTag throws
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; this method does not look at the other elements of the
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known id with a tagged first view, control passes
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, through
   * InnerLayoutIdLookup. A result of 0 means not found, matching the 0 that SparseIntArray returns
   * for a missing key in the forward direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would just look it up, so the result would be 0 either way,
    // because null is never stored. Returning early keeps null away from the map and does not
    // initialize InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // The 74 string keys are therefore built when a tag is first looked up, not when this mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so the null test has to come before unboxing; unboxing a null
    // Integer throws NullPointerException. Example: layout/fm_my_0 gives R.layout.fm_my, while
    // layout/fm_my gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding resource id into its name. Only id 0 is stored, as _all. SparseArray.get
   * returns null for any other id, and that null goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table that convertBrIdToString reads. As a nested static class, it
   * is initialized on the first read of sKeys rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the one entry put below; SparseArray grows by itself if more
     * entries are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 with the name _all is the only entry, so convertBrIdToString resolves no other
      // binding id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. Its keys are exactly the strings that
   * the switch cases in getDataBinder accept, so a tag resolved here and passed back as a layout
   * id is accepted by its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(74) rounds its table up to 128 buckets, and with the default load factor of 0.75 the
     * resize threshold is 96. All 74 puts therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each put reverses a pair in INTERNAL_LAYOUT_ID_LOOKUP and repeats the string of the
      // matching switch case. If the string here differed from the one in its case, getLayoutId
      // would still find the layout, but getDataBinder would reject a view carrying this tag.
      sKeys.put("layout/ac_add_account_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_account);
      sKeys.put("layout/ac_add_attribute_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_attribute);
      sKeys.put("layout/ac_add_bk_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_bk);
      sKeys.put("layout/ac_add_coupon_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_coupon);
      sKeys.put("layout/ac_add_cx_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_cx);
      sKeys.put("layout/ac_add_full_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_full);
      sKeys.put("layout/ac_add_good_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_good);
      sKeys.put("layout/ac_add_mh_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_mh);
      sKeys.put("layout/ac_add_pd_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_pd);
      sKeys.put("layout/ac_add_repair_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_repair);
      sKeys.put("layout/ac_add_rx_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_rx);
      sKeys.put("layout/ac_add_size_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_size);
      sKeys.put("layout/ac_add_tx_0", com.veldalix.superschool.hwmerchant.R.layout.ac_add_tx);
      sKeys.put("layout/ac_attribute_manager_0", com.veldalix.superschool.hwmerchant.R.layout.ac_attribute_manager);
      sKeys.put("layout/ac_big_data_0", com.veldalix.superschool.hwmerchant.R.layout.ac_big_data);
      sKeys.put("layout/ac_close_account_0", com.veldalix.superschool.hwmerchant.R.layout.ac_close_account);
      sKeys.put("layout/ac_complaint_post_0", com.veldalix.superschool.hwmerchant.R.layout.ac_complaint_post);
      sKeys.put("layout/ac_contract_info_0", com.veldalix.superschool.hwmerchant.R.layout.ac_contract_info);
      sKeys.put("layout/ac_delivery_setting_0", com.veldalix.superschool.hwmerchant.R.layout.ac_delivery_setting);
      sKeys.put("layout/ac_device_setting_0", com.veldalix.superschool.hwmerchant.R.layout.ac_device_setting);
      sKeys.put("layout/ac_discount_manager_0", com.veldalix.superschool.hwmerchant.R.layout.ac_discount_manager);
      sKeys.put("layout/ac_employee_info_0", com.veldalix.superschool.hwmerchant.R.layout.ac_employee_info);
      sKeys.put("layout/ac_good_class_0", com.veldalix.superschool.hwmerchant.R.layout.ac_good_class);
      sKeys.put("layout/ac_good_size_0", com.veldalix.superschool.hwmerchant.R.layout.ac_good_size);
      sKeys.put("layout/ac_goods_manager_0", com.veldalix.superschool.hwmerchant.R.layout.ac_goods_manager);
      sKeys.put("layout/ac_login_0", com.veldalix.superschool.hwmerchant.R.layout.ac_login);
      sKeys.put("layout/ac_month_close_account_0", com.veldalix.superschool.hwmerchant.R.layout.ac_month_close_account);
      sKeys.put("layout/ac_order_detail_0", com.veldalix.superschool.hwmerchant.R.layout.ac_order_detail);
      sKeys.put("layout/ac_order_info_0", com.veldalix.superschool.hwmerchant.R.layout.ac_order_info);
      sKeys.put("layout/ac_print_0", com.veldalix.superschool.hwmerchant.R.layout.ac_print);
      sKeys.put("layout/ac_refund_post_0", com.veldalix.superschool.hwmerchant.R.layout.ac_refund_post);
      sKeys.put("layout/ac_register_store_0", com.veldalix.superschool.hwmerchant.R.layout.ac_register_store);
      sKeys.put("layout/ac_setting_0", com.veldalix.superschool.hwmerchant.R.layout.ac_setting);
      sKeys.put("layout/ac_store_info_0", com.veldalix.superschool.hwmerchant.R.layout.ac_store_info);
      sKeys.put("layout/ac_store_manager_0", com.veldalix.superschool.hwmerchant.R.layout.ac_store_manager);
      sKeys.put("layout/ac_water_0", com.veldalix.superschool.hwmerchant.R.layout.ac_water);
      sKeys.put("layout/activity_bind_account_0", com.veldalix.superschool.hwmerchant.R.layout.activity_bind_account);
      // Keys are matched whole and case-sensitively, so each tag must keep the layout name
      // character for character, spelling included.
      sKeys.put("layout/activity_business_statistiss_0", com.veldalix.superschool.hwmerchant.R.layout.activity_business_statistiss);
      sKeys.put("layout/activity_main_0", com.veldalix.superschool.hwmerchant.R.layout.activity_main);
      sKeys.put("layout/activity_older_number_0", com.veldalix.superschool.hwmerchant.R.layout.activity_older_number);
      sKeys.put("layout/add_bank_card_main_0", com.veldalix.superschool.hwmerchant.R.layout.add_bank_card_main);
      sKeys.put("layout/assistant_store_checd_main_0", com.veldalix.superschool.hwmerchant.R.layout.assistant_store_checd_main);
      sKeys.put("layout/assistant_store_manager_main_0", com.veldalix.superschool.hwmerchant.R.layout.assistant_store_manager_main);
      sKeys.put("layout/automatic_order_receiving_main_0", com.veldalix.superschool.hwmerchant.R.layout.automatic_order_receiving_main);
      sKeys.put("layout/business_st_details_main_0", com.veldalix.superschool.hwmerchant.R.layout.business_st_details_main);
      sKeys.put("layout/customer_care_manager_main_0", com.veldalix.superschool.hwmerchant.R.layout.customer_care_manager_main);
      sKeys.put("layout/dialog_add_category_0", com.veldalix.superschool.hwmerchant.R.layout.dialog_add_category);
      sKeys.put("layout/dialog_base_tip_0", com.veldalix.superschool.hwmerchant.R.layout.dialog_base_tip);
      sKeys.put("layout/dialog_cbase_tip_0", com.veldalix.superschool.hwmerchant.R.layout.dialog_cbase_tip);
      sKeys.put("layout/dialog_pay1_0", com.veldalix.superschool.hwmerchant.R.layout.dialog_pay1);
      sKeys.put("layout/dialog_style_merchannt_0", com.veldalix.superschool.hwmerchant.R.layout.dialog_style_merchannt);
      sKeys.put("layout/employee_loginh_account_main_0", com.veldalix.superschool.hwmerchant.R.layout.employee_loginh_account_main);
      sKeys.put("layout/evaluation_complaints_main_0", com.veldalix.superschool.hwmerchant.R.layout.evaluation_complaints_main);
      sKeys.put("layout/flow_reconciliation_main_0", com.veldalix.superschool.hwmerchant.R.layout.flow_reconciliation_main);
      // HashMap.put replaces the value of an existing key. If two layouts shared one tag string,
      // only the later put would be reachable through getLayoutId.
      sKeys.put("layout/fm_cart_0", com.veldalix.superschool.hwmerchant.R.layout.fm_cart);
      sKeys.put("layout/fm_home_0", com.veldalix.superschool.hwmerchant.R.layout.fm_home);
      sKeys.put("layout/fm_my_0", com.veldalix.superschool.hwmerchant.R.layout.fm_my);
      sKeys.put("layout/fm_order_0", com.veldalix.superschool.hwmerchant.R.layout.fm_order);
      sKeys.put("layout/fm_order_details_0", com.veldalix.superschool.hwmerchant.R.layout.fm_order_details);
      sKeys.put("layout/fm_repair_flow_0", com.veldalix.superschool.hwmerchant.R.layout.fm_repair_flow);
      sKeys.put("layout/fm_repair_info_0", com.veldalix.superschool.hwmerchant.R.layout.fm_repair_info);
      sKeys.put("layout/fm_turnover_0", com.veldalix.superschool.hwmerchant.R.layout.fm_turnover);
      sKeys.put("layout/input_goods_type_main_0", com.veldalix.superschool.hwmerchant.R.layout.input_goods_type_main);
      sKeys.put("layout/loging_admin_phone_main_0", com.veldalix.superschool.hwmerchant.R.layout.loging_admin_phone_main);
      sKeys.put("layout/new_add_coupon_main_0", com.veldalix.superschool.hwmerchant.R.layout.new_add_coupon_main);
      sKeys.put("layout/new_coupon_main_0", com.veldalix.superschool.hwmerchant.R.layout.new_coupon_main);
      sKeys.put("layout/printer_main_0", com.veldalix.superschool.hwmerchant.R.layout.printer_main);
      sKeys.put("layout/purse_shop_main_0", com.veldalix.superschool.hwmerchant.R.layout.purse_shop_main);
      sKeys.put("layout/refund_order_main_0", com.veldalix.superschool.hwmerchant.R.layout.refund_order_main);
      sKeys.put("layout/registration_info_main_0", com.veldalix.superschool.hwmerchant.R.layout.registration_info_main);
      sKeys.put("layout/save_complaint_main_0", com.veldalix.superschool.hwmerchant.R.layout.save_complaint_main);
      sKeys.put("layout/scholl_select_data_main_0", com.veldalix.superschool.hwmerchant.R.layout.scholl_select_data_main);
      sKeys.put("layout/search_products_main_0", com.veldalix.superschool.hwmerchant.R.layout.search_products_main);
      // Last of the 74 entries, matching the number of constants and of switch cases. A layout
      // added to the other tables but not here would still resolve in getDataBinder, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/update_password_main_0", com.veldalix.superschool.hwmerchant.R.layout.update_password_main);
    }
  }
}
