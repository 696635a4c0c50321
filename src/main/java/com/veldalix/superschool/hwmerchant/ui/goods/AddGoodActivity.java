/*
 * Screen for creating or editing one merchant goods item. initView fills the picker choices,
 * requests category lists and, when a GoodsListBean arrives in the intent, copies its fields into
 * the form and switches to edit mode. Click handlers open wheel pickers, the image picker and a
 * weekday dialog; these write choices back into the views and into shared fields such as
 * currentCate, onebean, twobean, logoId, video and pid. onActivityResult starts uploads, and
 * onSuccess dispatches every asynchronous reply by its string tag. saveGoods validates the form,
 * copies it and that shared state into goods, and submits under tag "save", whose success closes
 * the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.utils.ParseUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.CatagoryBean;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddGoodBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.widget.AreaCancelOrderDialog;

/**
 * Acts as its own click listener, list callback and request subscriber, so every async reply comes
 * back through onSuccess or onError, and the tag tells them apart.
 */
public class AddGoodActivity extends BaseMerchantActivity<AcAddGoodBinding> implements View.OnClickListener, LibBaseCallback, OnSubscriber {

    /**
     * Intent extra key for an existing GoodsListBean; when the extra is present, the screen edits
     * that item instead of creating one.
     */
    public static final String GOODINFO = "GOODINFO";

    /**
     * Object that is finally submitted: the bean passed in for edits, or a new one built inside
     * saveGoods on the first save; it is changed in place, field by field.
     */
    private GoodsListBean goods;

    /**
     * Paths returned by the last picker result; the same list is passed to the upload calls.
     */
    private ArrayList<String> mImagePaths;
    /**
     * logoId is the thumbnail reference saveGoods requires, video comes from the "home" upload,
     * pid is a comma-joined list of main pictures, and pUrl is sent back only when non-empty;
     * homeId is only assigned from the edited goods.
     */
    private String logoId, homeId, pid, video, pUrl;

    /**
     * Merchant category picked in showClassDialog, or matched from the loaded list when editing;
     * saveGoods needs it for delivery goods that are not must-order items.
     */
    private CategoryBean currentCate;
    /**
     * Merchant categories loaded under tag "list", with a "进货商品" entry added at index 0.
     */
    private List<CategoryBean> cateList;
    /**
     * Options for the property picker; both initView and saveGoods compare against the first
     * label.
     */
    private List<String> propertyList = new ArrayList<>();
    private List<String> useDateList = new ArrayList<>();
    /**
     * Shared "是"/"否" options used by both the must-order picker and the appointment picker.
     */
    private List<String> mustList = new ArrayList<>();
    final String[] stringUrlList = new String[3];//真实地址
    final String[] stringList = new String[3];//本地地址
    /**
     * Chooses editStatus in saveGoods: 1 sends "1", and 2 (set when an existing item arrives)
     * sends "2" and copies the id into goodsId.
     */
    private int goodsAddType = 1;//1->新增  2->修改

    /**
     * First-level catalog list (tag "tagList", parent "0") and the second-level list for the
     * chosen parent (tag "tagList1").
     */
    private List<CatagoryBean> catagoryBeans;
    private List<CatagoryBean> catagoryBeanstwo;
    /**
     * First- and second-level catalog choices; saveGoods writes catalog ids and names only when
     * these are non-null.
     */
    private CatagoryBean onebean;
    private CatagoryBean twobean;
    /**
     * Weekday multi-select dialog, built once in initView and reused on every showDateDialog call.
     */
    private AreaCancelOrderDialog dialog1;
    /**
     * Seven SysUser entries used only as weekday carriers: realName holds the label and listSign
     * marks a selection.
     */
    List<SysUser> sysUsers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_good;
    }

    @Override
    protected void initView() {
        // These two labels are the only property options; any type other than the first is handled
        // as in-store in the visibility and save logic.
        propertyList.add("外卖配送商品");
        propertyList.add("到店消费商品");
        // Weekdays are added in order Monday to Sunday, so the joined use-date text follows that
        // order whatever order they are ticked in.
        SysUser zhouyi = new SysUser();
        zhouyi.setRealName("周一");
        sysUsers.add(zhouyi);
        SysUser zhouer = new SysUser();
        zhouer.setRealName("周二");
        sysUsers.add(zhouer);
        SysUser zhousan = new SysUser();
        zhousan.setRealName("周三");
        sysUsers.add(zhousan);
        SysUser zhousi = new SysUser();
        zhousi.setRealName("周四");
        sysUsers.add(zhousi);
        SysUser zhouwu = new SysUser();
        zhouwu.setRealName("周五");
        sysUsers.add(zhouwu);
        SysUser zhouliu = new SysUser();
        zhouliu.setRealName("周六");
        sysUsers.add(zhouliu);
        SysUser zhouri = new SysUser();
        zhouri.setRealName("周日");
        sysUsers.add(zhouri);

        mustList.add("是");
        mustList.add("否");
        dialog1 = new AreaCancelOrderDialog(context).builder();
        dialog1.setTitle("请选择使用日期");
        // The store name row stays empty if no merchant is cached; saveGoods later refuses to
        // submit in that case.
        MerchantBean merchant = MerchantMoudle.getMerchant();
        if (merchant != null) {
            binding.tvStoreName.setText(merchant.getMerchantName());
        }

        // Two requests start together: merchant categories under "list" and top-level catalogs
        // (parent "0") under "tagList"; both replies arrive in onSuccess.
        GoodDataManager.getInstance().getCategoryList(this, "list");
        GoodDataManager.getInstance().getCategoryList(context, "tagList", "0", this);//加载商品第一级目录
        // Without the extra, goods stays null and every field below keeps its empty layout value
        // for creation.
        goods = (GoodsListBean) getIntent().getSerializableExtra(GOODINFO);
        if (goods != null) {
            binding.title.setTitle("修改商品");
            goodsAddType = 2;
            binding.etGoodName.setText(goods.getGoodsName());
            // Numbers are shown through String.valueOf, so a price of 12.5 appears as "12.5" and
            // is parsed back in saveGoods.
            binding.etGoodOldPrice.setText(String.valueOf(goods.getOldPrice()));
            binding.etGoodNewPrice.setText(String.valueOf(goods.getPrice()));
            binding.etGoodPagePrice.setText(String.valueOf(goods.getPackCharge()));
            binding.etGoodWeight.setText(String.valueOf(goods.getWeight()));
            binding.etInventory.setText(String.valueOf(goods.getSupplyNumber()));
            // Same row visibility as the property picker in onClick: delivery goods show the
            // category row and hide the in-store rows, and any other type shows the in-store rows
            // instead.
            if (TextUtils.equals(goods.getGoodsType(), "外卖配送商品")) {
                binding.llAddGoodsToshop.setVisibility(View.GONE);
                binding.llGoodRulesOfUse.setVisibility(View.GONE);
                binding.llGoodsClass.setVisibility(View.VISIBLE);
                binding.llGoodsWriteStime.setVisibility(View.GONE);
            } else {
                binding.llAddGoodsToshop.setVisibility(View.VISIBLE);
                binding.llGoodRulesOfUse.setVisibility(View.VISIBLE);
                binding.llGoodsWriteStime.setVisibility(View.VISIBLE);
                binding.llGoodsClass.setVisibility(View.GONE);
                // An in-store item without a write-off time gets the current time in the
                // YYYYMMDDHHMM pattern, so the required field is not empty.
                if (TextUtils.isEmpty(goods.getWriteOffTime())) {
                    binding.tvGoodsWriteStime.setText(DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMM));
                } else {
                    binding.tvGoodsWriteStime.setText(goods.getWriteOffTime());
                }
                binding.etPurchaseLimit.setText(goods.getLimitNum());
                // Subscribe 1 shows "是" and any other value shows "否"; saveGoods maps "否" back to
                // 0 and anything else to 1.
                binding.etWhetherAppointment.setText(goods.getSubscribe() == 1 ? "是" : "否");
                binding.tvUseDate.setText(goods.getUseDate());
                binding.etGoodRulesOfUse.setText(goods.getUseRule());
            }
            // A willGoods value other than "0" or "1" leaves the must-order field empty, so
            // saveGoods asks for it. "1" locks the property picker just as choosing "是" in the
            // picker does.
            if (TextUtils.equals("0", goods.getWillGoods())) {
                binding.tvMustGoods.setText("否");
            } else if (TextUtils.equals("1", goods.getWillGoods())) {
                binding.tvMustGoods.setText("是");
                //如果是必点商品，就是外卖配送商品
                binding.llGoodsClass.setVisibility(View.GONE);
                binding.tvGoodsProperty.setClickable(false);
            }
            binding.tvGoodsProperty.setText(goods.getGoodsType());
            // Supply-state codes "0", "1", "2" map to the three labels offered by showStateDialog;
            // saveGoods maps them back the same way.
            if (TextUtils.equals("0", goods.getSupplyState())) {
                binding.tvGoodsState.setText("在售");
            } else if (TextUtils.equals("1", goods.getSupplyState())) {
                binding.tvGoodsState.setText("售罄");
            } else if (TextUtils.equals("2", goods.getSupplyState())) {
                binding.tvGoodsState.setText("下架");
            }
            binding.etCompany.setText(goods.getGoodsCompany());
            binding.etGoodDes.setText(goods.getIntroduction());
            binding.tvGoodsClassOne.setText(goods.getCatalog1Name());
            binding.tvGoodsClassTwo.setText(goods.getCatalog2Name());
            binding.advSpec.setData(goods.getGoodsSpecifications(), goods.getGoodsProperties());
            binding.etGoodOneRemark.setText(goods.getDescribe());

            // Existing media references are kept in fields so an unchanged edit resubmits them;
            // saveGoods writes logoId and pid back into goods.
            logoId = goods.getFileUrl();
            homeId = goods.getVideoPic();
            pid = goods.getMainPictures();
            pUrl = goods.getMainUrl();
            video = goods.getGoodsVideo();
            Glide.with(context).load(logoId).apply(new RequestOptions().centerCrop().override(140, 140)
                    .error(R.mipmap.ic_sctp).placeholder(R.mipmap.ic_oto_camera)).into(binding.ivLogo);
            if (!TextUtils.isEmpty(pid)) {
                // Main pictures are stored comma-joined, so "a.jpg,b.jpg" becomes two entries in
                // the gallery view.
                ArrayList<String> stringArray = new ArrayList<>(Arrays.asList(pid.split(",")));
                binding.ipvStore.setPathList(stringArray, true, true, true);
            }
            if (!TextUtils.isEmpty(video)) {
                Glide.with(context).load(video).apply(new RequestOptions().centerCrop().override(140, 140)
                        .error(R.mipmap.ic_tjtp).placeholder(R.mipmap.ic_mechant_logding)).into(binding.ipvShortVideo);
            }
            // One-shot timer that closes any loading dialog 3000 ms after the edit form is filled,
            // then cancels itself so its thread ends.
            final Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                public void run() {
                    //关闭dialog
                    DialogUtils.cencelLoadingDialog();
                    timer.cancel();
                }
            };
            timer.schedule(timerTask, 3000L);
        }
    }

    @Override
    protected void addListener() {
        // Every control shares this activity's onClick, which switches on view id; saving is
        // triggered only from the title bar's right button.
        binding.tvGoodsSize.setOnClickListener(this);
        binding.tvGoodsAttribute.setOnClickListener(this);
        binding.tvMustGoods.setOnClickListener(this);
        binding.tvGoodsClass.setOnClickListener(this);
        binding.tvGoodsState.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
        binding.tvGoodsClassOne.setOnClickListener(this);
        binding.tvGoodsClassTwo.setOnClickListener(this);
        binding.ipvShortVideo.setOnClickListener(this);
        binding.tvGoodsProperty.setOnClickListener(this);
        binding.tvGoodsWriteStime.setOnClickListener(this);
        binding.tvAbsXseTitle.setOnClickListener(this);
        binding.tvUseDate.setOnClickListener(this);
        binding.tvUseTime.setOnClickListener(this);
        binding.etWhetherAppointment.setOnClickListener(this);
        binding.title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveGoods();
            }
        });
    }

    /**
     * Validation stops at the first empty required field and shows its toast, so the merchant
     * fixes one field at a time. Nothing is sent until every check passes, including the spec
     * checks further down.
     */
    private void saveGoods() {
        if (TextUtils.isEmpty(getTv(binding.etGoodName))) {
            showToast("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etGoodOldPrice))) {
            showToast("请输入商品原价");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etGoodNewPrice))) {
            showToast("请输入商品现价");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etGoodPagePrice))) {
            showToast("请输入商品打包费");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etGoodWeight))) {
            showToast("请输入商品重量");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etInventory))) {
            showToast("请输入商品库存");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvMustGoods))) {
            showToast("请选择是否为必点商品");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvGoodsProperty))) {
            showToast("请选择商品属性");
            return;
        }
        // Example: property "外卖配送商品" with must-order "否" and no currentCate gives the category
        // toast, while must-order "是" skips the category. Any other property instead requires the
        // five in-store fields.
        if (TextUtils.equals(getTv(binding.tvGoodsProperty), "外卖配送商品")) {
            if (TextUtils.equals(getTv(binding.tvMustGoods), "否")) {
                if (currentCate == null || TextUtils.isEmpty(getTv(binding.tvGoodsClass))) {
                    showToast("请选择商户分类");
                    return;
                }
            }
        } else {
            if (TextUtils.isEmpty(getTv(binding.tvGoodsWriteStime))) {
                showToast("请选择核销截止日期");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.etPurchaseLimit))) {
                showToast("请输入限购数量");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.tvUseDate))) {
                showToast("请选择使用日期");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.etWhetherAppointment))) {
                showToast("请选择是否需要预约");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.etGoodRulesOfUse))) {
                showToast("请输入使用规则");
                return;
            }
        }
        if (TextUtils.isEmpty(getTv(binding.tvGoodsState))) {
            showToast("请选择商品状态");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etCompany))) {
            showToast("请输入商品单位");
            return;
        }

        // logoId is set only from the edited goods or from the "logo" upload reply, so a freshly
        // picked thumbnail whose upload has not replied yet fails this check.
        if (TextUtils.isEmpty(logoId)) {
            showToast("请上传缩略图");
            return;
        }

        MerchantBean merchant = MerchantMoudle.getMerchant();
        if (merchant == null) {
            showToast("商户数据异常");
            return;
        }
        // Only a new item gets the merchant identity and a month-sales count of "0"; an edited
        // item keeps the values it arrived with.
        if (goods == null) {
            goods = new GoodsListBean();
            goods.setMerchantName(merchant.getMerchantName());
            goods.setMerchantCode(merchant.getMerchantCode());
            goods.setMerchantId(merchant.getId());
            goods.setMonthSales("0");//设置商品默认月出售数量默认为0
        }

        goods.setGoodsName(getTv(binding.etGoodName));
        goods.setIntroduction(getTv(binding.etGoodDes));
        // Catalog fields change only when a level was picked on this screen, so an edit without a
        // new pick keeps the old catalog ids.
        if (onebean != null) {
            goods.setCatalog1Id(onebean.getId());
            goods.setCatalog1Name(onebean.getName());
        }
        if (twobean != null) {
            goods.setCatalog2Id(twobean.getId());
            goods.setCatalog2Name(twobean.getName());
        }
        // A state label outside the three known ones leaves supplyState unchanged.
        if (TextUtils.equals("在售", getTv(binding.tvGoodsState))) {
            goods.setSupplyState("0");
        } else if (TextUtils.equals("售罄", getTv(binding.tvGoodsState))) {
            goods.setSupplyState("1");
        } else if (TextUtils.equals("下架", getTv(binding.tvGoodsState))) {
            goods.setSupplyState("2");
        }
        if (TextUtils.equals("否", getTv(binding.tvMustGoods))) {
            goods.setWillGoods("0");
        } else if (TextUtils.equals("是", getTv(binding.tvMustGoods))) {
            goods.setWillGoods("1");
        }
        goods.setWeight(ParseUtils.parseDouble(getTv(binding.etGoodWeight)));
        goods.setPrice(ParseUtils.parseDouble(getTv(binding.etGoodNewPrice)));
        goods.setOldPrice(ParseUtils.parseDouble(getTv(binding.etGoodOldPrice)));
        goods.setPackCharge(ParseUtils.parseDouble(getTv(binding.etGoodPagePrice)));
        goods.setSupplyNumber(ParseUtils.parseInt(getTv(binding.etInventory)));
        goods.setGoodsCompany(getTv(binding.etCompany));
        goods.setDescribe(getTv(binding.etGoodOneRemark));

        goods.setSchoolCode(merchant.getSchoolCode());
        goods.setSchoolName(merchant.getSchoolName());
        // Only an empty apply status is set to "0"; an edited item keeps its current status.
        if (TextUtils.isEmpty(goods.getApplyStatus())) {//新建商品时，申请单状态为未审核
            goods.setApplyStatus("0");
        }
        if (goodsAddType == 1) {
            goods.setEditStatus("1");
        } else {
            goods.setEditStatus("2");
            goods.setGoodsId(goods.getId());
        }

        if (!TextUtils.isEmpty(video)) {
            goods.setGoodsVideo(video);
        }
        goods.setFileUrl(logoId);
        // A null from either spec call means the spec editor is incomplete, and the save stops
        // with a toast; otherwise both are called again to store their results.
        if (binding.advSpec.submitSpec() == null) {
            LKToastUtil.showToastShort("请补全或者删除相应的属性！");
            return;
        }
        if (binding.advSpec.submitPropertites() == null) {
            LKToastUtil.showToastShort("请补全或者删除相应的属性！");
            return;
        }

        goods.setGoodsSpecifications(binding.advSpec.submitSpec());
        goods.setGoodsProperties(binding.advSpec.submitPropertites());
        // Always non-empty here because of the earlier property check.
        if (!TextUtils.isEmpty(getTv(binding.tvGoodsProperty))) {
            goods.setGoodsType(getTv(binding.tvGoodsProperty));
            if (TextUtils.equals(getTv(binding.tvGoodsProperty), "外卖配送商品")) {
                if (TextUtils.equals("否", getTv(binding.tvMustGoods))) {//当为外卖配送商品且不是必点商品，才可以填写商户分类
                    // The "进货商品" placeholder has an empty id; when it is selected, goodsTypeId is
                    // left as it was rather than set from currentCate.
                    if (!TextUtils.equals(binding.tvGoodsClass.getText(), "进货商品")) {
                        goods.setGoodsTypeId(currentCate.getId());
                    }
                }
            } else {
                // In-store items carry no merchant category, so goodsTypeId is cleared and the
                // in-store fields are copied instead.
                goods.setLimitNum(getTv(binding.etPurchaseLimit));
                goods.setGoodsTypeId("");
                // A value at minute precision gets ":00" as its seconds field, so a value like
                // "…12:30" is sent as "…12:30:00".
                String writeOffTime = getTv(binding.tvGoodsWriteStime);
                goods.setWriteOffTime(writeOffTime.split(":").length > 2 ? writeOffTime : writeOffTime + ":00");
                // Only "否" gives 0; any other text, including "是", gives 1.
                if (TextUtils.equals("否", getTv(binding.etWhetherAppointment))) {
                    goods.setSubscribe(0);
                } else {
                    goods.setSubscribe(1);
                }
                goods.setUseDate(getTv(binding.tvUseDate));
                goods.setUseRule(getTv(binding.etGoodRulesOfUse));
            }
        }

        // pid is written even when empty, while mainUrl is replaced only when pUrl has a value.
        goods.setMainPictures(pid);
        if (!TextUtils.isEmpty(pUrl)) {
            goods.setMainUrl(pUrl);
        }
        // This loading dialog is closed in onSuccess or onError when the "save" reply arrives.
        DialogUtils.showLoadingDialog(this, "正在提交...");
        GoodDataManager.getInstance().saveGood(this, "save", goods);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {
            // A null category reply becomes an empty list, so the placeholder below can still be
            // inserted and the picker can open.
            cateList = (List<CategoryBean>) data;
            if (cateList == null) {
                cateList = new ArrayList<>();
            }
            //第一个位置添加一个进货商品
            CategoryBean jinhuoBean = new CategoryBean();
            jinhuoBean.setCategoryName("进货商品");
            jinhuoBean.setId("");
            cateList.add(0, jinhuoBean);
            if (cateList != null && cateList.size() > 0) {
                // If several entries share the goods type id, the last match wins.
                for (CategoryBean bean : cateList) {
                    if (goods != null && TextUtils.equals(bean.getId(), goods.getGoodsTypeId())) {
                        currentCate = bean;
                        binding.tvGoodsClass.setText(currentCate.getCategoryName());
                    }
                }
            }
        } else if ("logo".equals(tag)) {
            showToast("上传成功");
            // The reply's string form becomes the thumbnail reference that saveGoods requires.
            logoId = data + "";
        } else if ("home".equals(tag)) {
            showToast("上传成功");
            video = data + "";
        } else if ("save".equals(tag)) {
            showToast("已提交申请，请等待系统审核。");
            // Clears the picker's shared selection so the next pick on any screen starts empty,
            // then closes this screen.
            ImagePicker.getInstance().setImagePaths(new ArrayList<String>());
            finish();
        } else if ("tagList".equals(tag)) {
            // Both catalog lists come from unchecked casts; the second-level list is replaced each
            // time a first-level item is chosen.
            catagoryBeans = (List<CatagoryBean>) data;
        } else if ("tagList1".equals(tag)) {
            catagoryBeanstwo = (List<CatagoryBean>) data;
        } else if ("upOk".equals(tag)) {
            showToast("上传成功");
            // Appends the uploaded gallery reference to pid. After the request-code-1 result, pid
            // holds the already-hosted paths each followed by a comma, so "x.jpg," plus reply
            // "y.jpg" gives "x.jpg,y.jpg".
            pid = pid + "" + data;
        } else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            showToast((String) data);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every control registered in addListener; unknown ids fall through to default and
        // do nothing.
        switch (v.getId()) {
            case R.id.et_whether_appointment:
                WheelPickUtils.showPicker(context, "请选择是否需要预约", mustList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object data) {
                        String ss = (String) data;
                        binding.etWhetherAppointment.setText(ss);
                    }
                });
                break;
            case R.id.ipv_short_video://视频
                // The video picker uses request code 101, shows only videos, allows one item and
                // starts from an empty selection; onActivityResult uploads the result under
                // "home".
                ImagePicker.getInstance()
                        .setTitle("选择视频")
                        .showCamera(false)  //显示拍照按钮
                        .showImage(false)   //显示图片
                        .showVideo(true)    //显示视频
                        .setMaxCount(1)     //最大选择图片数量
                        .setImagePaths(new ArrayList<String>())
                        .setImageLoader(new GlideLoader())   //图片加载器
                        .start(AddGoodActivity.this, 101); // 请求码
                break;
            case R.id.iv_logo://logo
                // The thumbnail picker uses request code 100 and allows one image or a photo; the
                // result is uploaded under "logo".
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)  //显示拍照按钮
                        .showImage(true)   //显示图片
                        .showVideo(false)    //显示视频
                        .setMaxCount(1)     //最大选择图片数量
                        .setImageLoader(new GlideLoader())   //图片加载器
                        .start(AddGoodActivity.this, 100); // 请求码
                break;
            case R.id.tv_abs_xse_title://多规格商品最小价格使用说明
                initDialog("         多规格商品时，此处请填写最小价格");
                break;
            case R.id.tv_goods_attribute://商品属性
                Intent intent = new Intent(context, AttributeManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_goods_class://商户分类
                // If categories have not arrived, this tap only re-requests them under "list"; a
                // later tap opens the picker once the reply has filled cateList.
                if (cateList == null) {
                    GoodDataManager.getInstance().getCategoryList(this, "list");
                    return;
                }
                showClassDialog();
                break;
            case R.id.tv_goods_class_one://一级分类
                showOneDialog();
                break;
            case R.id.tv_goods_class_two://二级分类
                showTwoDialog();
                break;
            case R.id.tv_goods_property://商品属性
                // Choosing a property rewrites the field and switches the same row groups as
                // initView, so the form matches the validation rules in saveGoods.
                WheelPickUtils.showPicker(context, "请选择商品属性", propertyList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object data) {
                        String ss = (String) data;
                        binding.tvGoodsProperty.setText(ss);
                        if (TextUtils.equals("外卖配送商品", ss)) {
                            binding.llAddGoodsToshop.setVisibility(View.GONE);
                            binding.llGoodRulesOfUse.setVisibility(View.GONE);
                            binding.llGoodsClass.setVisibility(View.VISIBLE);
                            binding.llGoodsWriteStime.setVisibility(View.GONE);
                        } else {
                            binding.llAddGoodsToshop.setVisibility(View.VISIBLE);
                            binding.llGoodRulesOfUse.setVisibility(View.VISIBLE);
                            binding.llGoodsWriteStime.setVisibility(View.VISIBLE);
                            binding.llGoodsClass.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_goods_size://商品规格
                Intent intent2 = new Intent(context, SizeManagerActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_goods_state://商品状态
                showStateDialog();
                break;
            case R.id.tv_goods_write_stime://核销截止时间
                // The picker is given the write-off time view; the callback here does nothing.
                WheelPickUtils.showTimeDialog1(context, binding.tvGoodsWriteStime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String timeStr) {

                    }
                });
                break;
            case R.id.tv_must_goods://是否必点商品
                WheelPickUtils.showPicker(context, "请选择是否必点", mustList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object data) {
                        String ss = (String) data;
                        binding.tvMustGoods.setText(ss);
                        // "是" forces the property to delivery goods, locks the property picker and
                        // hides the category and in-store rows; "否" unlocks the picker and shows
                        // the category row but leaves the property unchanged.
                        if (TextUtils.equals("是", ss)) {
                            //如果是必点商品，就是外卖配送商品
                            binding.llGoodsClass.setVisibility(View.GONE);
                            binding.tvGoodsProperty.setText("外卖配送商品");
                            binding.tvGoodsProperty.setClickable(false);
                            binding.llAddGoodsToshop.setVisibility(View.GONE);
                            binding.llGoodRulesOfUse.setVisibility(View.GONE);
                            binding.llGoodsWriteStime.setVisibility(View.GONE);
                        } else {
                            binding.llGoodsClass.setVisibility(View.VISIBLE);
                            binding.tvGoodsProperty.setClickable(true);
                        }
                    }
                });
                break;
            case R.id.tv_use_date:
                showDateDialog();
                break;
            case R.id.tv_use_time:
                WheelPickUtils.showTimeDialog(context, binding.tvUseTime, null);
                break;
            default:
                break;
        }
    }


    /**
     * Two-button tip dialog used to show the note on the multi-spec minimum price.
     */
    public void initDialog(String content) {
        TipDialog tipDialog = new TipDialog(context);
        tipDialog.setBtnText("确认", "取消");
        tipDialog.showContent(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (mImagePaths != null) {
                mImagePaths.clear();
            }
            mImagePaths = data.getStringArrayListExtra("selectItems");
            if (mImagePaths != null && mImagePaths.size() > 0) {
                String image = mImagePaths.get(0);
                // Codes 100 and 101 upload the whole returned list and preview it at once, the
                // thumbnail from the first path and the video from the last, before the upload
                // replies.
                if (requestCode == 100) {
                    OrderDataManager.getInstance().upOssFileList(context, mImagePaths, "logo", this);
                    Glide.with(context).load(image).apply(new RequestOptions().centerCrop()).into(binding.ivLogo);
                } else if (requestCode == 101) {
                    OrderDataManager.getInstance().upOssFileList(context, mImagePaths, "home", this);
                    Glide.with(context).load(mImagePaths.get(mImagePaths.size() - 1)).apply(new RequestOptions().centerCrop()).into(binding.ipvShortVideo);
                }
            }
            // Gallery result: the view is rebuilt and pid is reset. Paths already on either
            // storage host go straight into pid with a trailing comma; the rest are uploaded under
            // "upOk". Example: a hosted "a.jpg" and a local "/sdcard/b.jpg" give pid "a.jpg," and
            // an upload of b.jpg only.
            if (requestCode == 1) {
                if (mImagePaths != null && mImagePaths.size() > 0) {
                    List<String> ossPaths = new ArrayList<>();
                    binding.ipvStore.clearList();
                    binding.ipvStore.setPathList(mImagePaths,true,true);
                    pid = "";
                    for (int i = 0; i < mImagePaths.size(); i++) {
                        if (!mImagePaths.get(i).contains("http://storage.example") && !mImagePaths.get(i).contains("media-bucket.example")) {
                            //不包含
                            ossPaths.add(mImagePaths.get(i));
                        } else {
                            pid = pid + mImagePaths.get(i) + ",";
                        }
                    }
                    //上传
                    if (!ossPaths.isEmpty())
                    OrderDataManager.getInstance().upOssFileList(context, ossPaths, "upOk", this);
                }
            }
        }
    }

    /**
     * The picker labels entries by their "categoryName" field; the chosen bean becomes currentCate
     * for the category check in saveGoods.
     */
    private void showClassDialog() {
        WheelPickUtils.showPicker(context, "请选择店铺分类", cateList, "categoryName", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object data) {
                currentCate = (CategoryBean) data;
                binding.tvGoodsClass.setText(currentCate.getCategoryName());
            }
        });
    }

    private void showDateDialog() {
        // The same weekday list is handed to the dialog each time, so the listSign marks live on
        // those seven SysUser objects.
        dialog1.setMeg(sysUsers);
        dialog1.setPositiveButton(v -> {
        });
        // The negative button is the one that collects the result: ticked weekdays are joined in
        // list order with commas, so ticking Wednesday then Monday gives "周一,周三". It then closes
        // the dialog; the positive button only has an empty handler.
        dialog1.setNegativeButton(view -> {
            List<SysUser> sysUserList = dialog1.getSysUser();
            String ss = "";
            for (int i = 0; i < sysUserList.size(); i++) {
                SysUser sysUser = sysUserList.get(i);
                if (sysUser.isListSign()) {
                    if (!TextUtils.isEmpty(ss)) {
                        ss = ss + "," + sysUser.getRealName();
                    } else {
                        ss = sysUser.getRealName();
                    }
                }
            }
            binding.tvUseDate.setText(ss);
            dialog1.dissmiss();
        });
        dialog1.show();
    }


    private void showOneDialog() {
        // Lists catagoryBeans by "name"; this list is filled by the "tagList" request started in
        // initView.
        WheelPickUtils.showPicker(context, "请选择一级分类", catagoryBeans, "name", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object data) {
                //商品一级分类
                onebean = (CatagoryBean) data;
                binding.tvGoodsClassOne.setText(onebean.getName());
                // Choosing a first-level item fetches its children under tag "tagList1", which
                // replaces the second-level list; the old list is dropped until then. twobean keeps
                // its previous value until a new one is picked.
                catagoryBeanstwo = null;
                GoodDataManager.getInstance().getCategoryList(context, "tagList1", onebean.getId(), AddGoodActivity.this);
            }
        });
    }

    private void showTwoDialog() {
        // Lists the second level for the current onebean, which showOneDialog fetches under
        // "tagList1" and onSuccess stores.
        WheelPickUtils.showPicker(context, "请选择二级分类", catagoryBeanstwo, "name", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object data) {
                //商品二级分类
                twobean = (CatagoryBean) data;
                binding.tvGoodsClassTwo.setText(twobean.getName());
            }
        });
    }


    /**
     * The three labels match the supply-state mapping in initView and saveGoods; their order here
     * sets only the picker order.
     */
    private void showStateDialog() {
        List<String> currentArray = new ArrayList<>();
        currentArray.add("在售");
        currentArray.add("售罄");
        currentArray.add("下架");
        WheelPickUtils.showPicker(context, "请选择商品状态", currentArray, "", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object data) {
                String ss = (String) data;
                binding.tvGoodsState.setText(ss);
            }
        });
    }

    @Override
    public void callback(String key, Object data) {
        // The data is an Integer slot index; an index below 3 clears that slot in both path
        // arrays, and 3 or more is ignored.
        Integer index = (Integer) data;
        if (index < stringList.length) {
            stringList[index] = "";
            stringUrlList[index] = "";
        }
    }
}
