/*
 * Lets a merchant view and edit delivery settings. On start it requests the saved delivery setting
 * and a fee-range dictionary entry, each tagged so onSuccess can tell the replies apart. The
 * delivery mode, pickup choice and fee amount are picked from wheel pickers, the times come from a
 * time dialog, and the other values are typed in. Tapping the title's right action checks the
 * required fields, copies the values into settingBeanbean and sends it with the save tag, and a
 * save reply closes the screen. settingBeanbean is shared between the load reply and the save
 * handler, so a loaded record is updated in place rather than rebuilt.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.text.TextUtils;
import android.view.View;

import com.veldalix.super_base.utils.ParseUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.DeliverySettingBean;
import com.veldalix.superschool.hwmerchant.bean.DictionaryBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcDeliverySettingBinding;
import com.veldalix.superschool.hwmerchant.manager.ComplaintDataManager;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliverySettingActivity extends BaseMerchantActivity<AcDeliverySettingBinding> {

    /**
     * Fixed choices for the two delivery modes, filled once in initView and offered by the
     * delivery-type picker.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Yes/no choices for the pickup picker, also filled once in initView.
     */
    private List<String> selfList = new ArrayList<>();
    /**
     * Whole-number fee amounts as strings; empty until the fee reply arrives, so the fee picker
     * has nothing to offer before then.
     */
    private List<String> priceList = new ArrayList<>();

    /**
     * Setting being edited: taken from the first record of the load reply, or created on the first
     * save when none has loaded, then reused by later saves.
     */
    private DeliverySettingBean settingBeanbean;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_delivery_setting;
    }

    @Override
    protected void initView() {
        typeList.add("统一配送");
        typeList.add("商户专送");

        selfList.add("是");
        selfList.add("否");

        // Both requests pass this activity as the callback; their tags, deliveryList and fee, are
        // what onSuccess matches on.
        ComplaintDataManager.getInstance().getDeliveryList("deliveryList", this);
        LoginDataManager.getInstance().getTypeList("fee", "merchant_delivery_fee_range", this);
    }

    @Override
    protected void addListener() {
        binding.tvDeliveryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty result replaces the shown text, so an empty pick keeps the
                // previous value.
                WheelPickUtils.showPicker(context, "请选择配送方式", typeList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        String value = (String) o;
                        if (!TextUtils.isEmpty(value)) {
                            binding.tvDeliveryType.setText(value);
                        }
                    }
                });
            }
        });

        binding.tvSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showPicker(context, "请选择是否自提", selfList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        String value = (String) o;
                        if (!TextUtils.isEmpty(value)) {
                            binding.tvSelf.setText(value);
                        }
                    }
                });
            }
        });

        binding.tvDeliveryPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showPicker(context, "请选择配送费金额", priceList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        String value = (String) o;
                        if (!TextUtils.isEmpty(value)) {
                            binding.tvDeliveryPrice.setText(value);
                        }
                    }
                });
            }
        });

        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView itself is handed to the dialog, and on save the start time is read
                // back from this same view.
                WheelPickUtils.showTimeDialog(context, binding.tvStartTime, null);
            }
        });

        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showTimeDialog(context, binding.tvEndTime, null);
            }
        });

        binding.title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first empty field. The pickup choice
                // and fee amount are not checked, so they can be saved as empty text.
                if (TextUtils.isEmpty(getTv(binding.tvDeliveryType))) {
                    showToast("请选择配送方式");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etDeliveryPriceBasic))) {
                    showToast("请输入配送费占比");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etDeliveryStart))) {
                    showToast("请输入起送费");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvStartTime))) {
                    showToast("请选择配送开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvEndTime))) {
                    showToast("请选择配送结束时间");
                    return;
                }
                // With no loaded record, a new one is built here. Merchant id and name are set
                // only when MerchantMoudle returns a merchant; otherwise they stay unset.
                if (settingBeanbean == null) {
                    settingBeanbean = new DeliverySettingBean();
                    MerchantBean merchant = MerchantMoudle.getMerchant();
                    if (merchant != null) {
                        settingBeanbean.setMerchantId(merchant.getId());
                        settingBeanbean.setMerchantName(merchant.getMerchantName());
                    }
                }
                settingBeanbean.setFeeType(getTv(binding.tvDeliveryType));
                settingBeanbean.setFeeAbholung(getTv(binding.tvSelf));
                settingBeanbean.setStartingPrice(getTv(binding.etDeliveryStart));
                settingBeanbean.setDeliveryFee(getTv(binding.tvDeliveryPrice));

                // percentage entered by the user, stored as a fraction
                double ratio = ParseUtils.parseDouble(getTv(binding.etDeliveryPriceBasic)) / 100.0;
                // Kept to four decimals: typing 12.5 gives 0.125, sent as 0.1250. onSuccess
                // multiplies it back by 100 for display.
                settingBeanbean.setBasicFee(String.format("%.4f", ratio));
                // Without a time list, a single entry is made covering all seven days, using the
                // chosen start and end times.
                if (settingBeanbean.getDistributionTimeList() == null || settingBeanbean.getDistributionTimeList().size() == 0) {
                    List<DeliverySettingBean.DistributionTimeListBean> beanList = new ArrayList<>();
                    DeliverySettingBean.DistributionTimeListBean bean = new DeliverySettingBean.DistributionTimeListBean();
                    bean.setBusinessBeginTime(getTv(binding.tvStartTime));
                    bean.setBusinessEndTime(getTv(binding.tvEndTime));
                    bean.setMonday("星期一");
                    bean.setTuesday("星期二");
                    bean.setWednesday("星期三");
                    bean.setThursday("星期四");
                    bean.setFriday("星期五");
                    bean.setSaturday("星期六");
                    bean.setSunday("星期天");
                    List<String> weeks = new ArrayList<>();
                    weeks.add("星期一");
                    weeks.add("星期二");
                    weeks.add("星期三");
                    weeks.add("星期四");
                    weeks.add("星期五");
                    weeks.add("星期六");
                    weeks.add("星期天");
                    bean.setWithinWeeks(weeks);
                    beanList.add(bean);
                    settingBeanbean.setDistributionTimeList(beanList);
                } else {
                    // With an existing list, only the first entry's times are replaced; its days
                    // and any further entries are sent unchanged.
                    DeliverySettingBean.DistributionTimeListBean listBean = settingBeanbean.getDistributionTimeList().get(0);
                    listBean.setBusinessBeginTime(getTv(binding.tvStartTime));
                    listBean.setBusinessEndTime(getTv(binding.tvEndTime));
                }

                // The reply comes back to onSuccess or onError tagged save.
                ComplaintDataManager.getInstance().save(settingBeanbean, "save", DeliverySettingActivity.this);
            }
        });
    }

    @Override
    public void onError(String message, String tag) {
        // Any failure, whatever its tag, only shows the message; the form keeps its values and
        // nothing is retried.
        showToast(message);
    }

    @Override
    public void onSuccess(Object o, String tag) {
        if ("fee".equals(tag)) {
            // Unchecked cast: each tag's reply is assumed to carry the list type requested for it.
            List<DictionaryBean> beanList = (List<DictionaryBean>) o;
            if (beanList != null && beanList.size() > 0) {
                String[] item = beanList.get(0).getDataValue().split(",");
                // The dictionary value is read as min,max; for example 3,8 adds 3, 4, 5, 6, 7 and
                // 8 to priceList. It is used only when there are at least two parts and max is
                // strictly greater than min, so 5,5 adds nothing.
                if (item.length > 1 && ParseUtils.parseInt(item[1]) > ParseUtils.parseInt(item[0])) {
                    int min = ParseUtils.parseInt(item[0]);
                    int max = ParseUtils.parseInt(item[1]);

                    for (int i = min; i <= max; i++) {
                        priceList.add(i + "");
                    }
                }

            }
        } else if ("deliveryList".equals(tag)) {
            List<DeliverySettingBean> deliverySettingBeans = (List<DeliverySettingBean>) o;
            if (deliverySettingBeans != null && deliverySettingBeans.size() > 0) {
                // Only the first record is used. A null first entry leaves the form blank and the
                // field null, so a later save builds a new record.
                settingBeanbean = deliverySettingBeans.get(0);
                if (settingBeanbean == null) {
                    return;
                }
                binding.tvDeliveryType.setText(settingBeanbean.getFeeType());
                binding.tvSelf.setText(settingBeanbean.getFeeAbholung());
                // Turns the stored fraction back into a percentage with two decimals: 0.1250 shows
                // as 12.50.
                double v = ParseUtils.parseDouble(settingBeanbean.getBasicFee()) * 100;
                binding.etDeliveryPriceBasic.setText(String.format("%.2f", v));
                binding.etDeliveryStart.setText(settingBeanbean.getStartingPrice());
                binding.tvDeliveryPrice.setText(settingBeanbean.getDeliveryFee());
                // Times are shown from the first schedule entry only, the same entry the save
                // handler updates.
                if (settingBeanbean.getDistributionTimeList() != null && settingBeanbean.getDistributionTimeList().size() > 0) {
                    DeliverySettingBean.DistributionTimeListBean listBean = settingBeanbean.getDistributionTimeList().get(0);
                    binding.tvStartTime.setText(listBean.getBusinessBeginTime());
                    binding.tvEndTime.setText(listBean.getBusinessEndTime());
                }
            }
        } else if ("save".equals(tag)) {
            // A successful save closes the screen.
            showToast("保存成功");
            finish();
        }

    }
}
