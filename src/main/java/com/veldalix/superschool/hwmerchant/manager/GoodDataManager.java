/*
 * Wraps the mall and file services for a merchant's goods: listing, creating, renaming, deleting
 * and reordering categories; listing, saving, updating, deleting and reordering goods; and
 * uploading images. Most methods build a ReqInfo or body and pass it to HttpUtils with the caller
 * as subscriber. The methods that filter by merchant read MerchantMoudle.getMerchant() first and
 * report MERCHANT_INFO_ERROR when it is null. The multi-image upFile walks a path list one file at
 * a time through LibBaseHttp, keeping progress in upIndex, upMap and upMapUrl, so one sequence
 * must end before another starts on the shared instance.
 */
package com.veldalix.superschool.hwmerchant.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.CatagoryBean;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.db.bean.SysFile;

public class GoodDataManager {
    public static final String MERCHANT_INFO_ERROR = "商户数据异常，请退出重试";
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static GoodDataManager getInstance() {
        if (manager == null) {
            manager = new GoodDataManager();
        }
        return manager;
    }

    private static GoodDataManager manager;
    List<SysFile> imgList = new ArrayList<>();
    /**
     * upFile skips any path that has a value in this map instead of uploading it.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * upMap and upMapUrl are keyed by absolute file path in upload order: upMap holds the returned
     * file id and upMapUrl the returned fileurl. A path uploaded twice keeps one entry at its
     * first position, holding the later value.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    Map<String, String> upMapUrl = new LinkedHashMap<>();
    /**
     * Index into the path list of the file upFile is currently handling; it is reset to 0 whenever
     * a sequence ends, whether by success or failure.
     */
    int upIndex = 0;

    public void getCategoryList(BaseActivity onSubscriber, String tag) {
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) {
            onSubscriber.onError(MERCHANT_INFO_ERROR, tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantGoodCategory/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        condition.add(new ReqInfo.Condition("merchantCode", "EQ", merchantBean.getMerchantCode()));
        List<ReqInfo.Order> orders = reqInfo.getOrder();
        orders.add(new ReqInfo.Order("seqnumber", "asc"));
        // Only the first 50 categories are fetched, in ascending seqnumber order.
        reqInfo.setPage(new ReqInfo.Page(1, 50));
        HttpUtils.httpReList(reqInfo, url, tag, CategoryBean.class, onSubscriber);
    }

    /**
     * 一级分类条目
     *
     * @param context
     * @param tag
     * @param orgCode
     * @param onSubscriber
     */
    public void getCategoryList(Context context, String tag, String orgCode, OnSubscriber<List<CatagoryBean>> onSubscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "goodsItemCategory/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        // orgCode is matched against parentId, with no merchant filter, and one page of up to 100
        // entries is fetched.
        condition.add(new ReqInfo.Condition("parentId", "EQ", orgCode));
        reqInfo.setPage(new ReqInfo.Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, tag, CatagoryBean.class, onSubscriber);
    }

    /**
     * 商品列表
     *
     * @param onSubscriber
     * @param tag
     */
    public void getGoodsList(BaseActivity onSubscriber, String state, String tag, String categoryId) {
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) {
            onSubscriber.onError(MERCHANT_INFO_ERROR, tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoods/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        condition.add(new ReqInfo.Condition("merchantCode", "EQ", merchantBean.getMerchantCode()));
        // An empty or null categoryId still adds a goodsTypeId condition, built with the
        // two-argument constructor that carries no value.
        if (!TextUtils.isEmpty(categoryId)) {
            condition.add(new ReqInfo.Condition("goodsTypeId", "EQ", categoryId));
        } else {
            condition.add(new ReqInfo.Condition("goodsTypeId", "EQ"));
        }
        // The supplyState filter is added only for a non-empty state; otherwise goods of every
        // supply state are listed.
        if (!TextUtils.isEmpty(state)) {
            condition.add(new ReqInfo.Condition("supplyState", "EQ", state));
        }
        List<ReqInfo.Order> orderList = reqInfo.getOrder();
        orderList.add(new ReqInfo.Order("goodsSeq", "asc"));
        reqInfo.setPage(new ReqInfo.Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, tag, GoodsListBean.class, onSubscriber);
    }


    /**
     * 商品列表
     *
     * @param onSubscriber
     * @param tag
     */
    public void getGoodsTypeList(BaseActivity onSubscriber, String type, String tag, String classfield) {
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) {
            onSubscriber.onError(MERCHANT_INFO_ERROR, tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoods/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        // Filters by merchant id here, while getGoodsList filters by merchant code.
        condition.add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));

        // type must not be null. Only the exact text 到店消费商品 filters by goodsType; any other value
        // lists goods whose willGoods equals 1 instead.
        if (type.equals("到店消费商品")) {
            condition.add(new ReqInfo.Condition("goodsType", "EQ", "到店消费商品"));

        } else {
            condition.add(new ReqInfo.Condition("willGoods", "EQ", "1"));

        }
        List<ReqInfo.Order> orderList = reqInfo.getOrder();
        orderList.add(new ReqInfo.Order("goodsSeq", "asc"));
        reqInfo.setPage(new ReqInfo.Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, tag, GoodsListBean.class, onSubscriber);
    }

    /**
     * 添加商品分类
     *
     * @param onSubscriber
     * @param tag
     * @param categoryName
     */
    public void addCategory(BaseActivity onSubscriber, String tag, String categoryName) {
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) {
            onSubscriber.onError(MERCHANT_INFO_ERROR, tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantGoodCategory/save");
        // The body is a plain map carrying the new name and the merchant's code and name.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryName", categoryName);
        map.put("merchantCode", merchantBean.getMerchantCode());
        map.put("merchantName", merchantBean.getMerchantName());
        HttpUtils.httpRe(map, url, tag, String.class, onSubscriber);
    }

    /**
     * 修改商品分类
     *
     * @param onSubscriber
     * @param categoryName
     * @param tag
     */
    public void updateCategory(BaseActivity onSubscriber, String id, String tag, String categoryName) {
        if (MerchantMoudle.getMerchant() == null) {
            onSubscriber.onError(MERCHANT_INFO_ERROR, tag);
            return;
        }
        // The name is sent as a query parameter and escaped by Uri.encode, so a name such as A&B
        // cannot split the query. The id is appended to the path as given.
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantGoodCategory/updateCategory/" + id + "?categoryName=" + Uri.encode(categoryName));
        HttpUtils.httpRe(null, url, tag, String.class, onSubscriber);
    }

    /**
     * 删除商品分类
     *
     * @param onSubscriber
     * @param tag
     */
    public void deleteCategory(BaseActivity onSubscriber, String tag, String id) {
        // No merchant check is made here; the request carries only the id in its path.
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantGoodCategory/delete/" + id);
        HttpUtils.httpRe(null, url, tag, String.class, onSubscriber);
    }

    /**
     * 商品分类排序
     */
    public void sortCategory(BaseActivity onSubscriber, String tag, List<CategoryBean> list) {
        // The whole list is posted as the body in a single request.
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantGoodCategory/classfieldLot");
        HttpUtils.httpRe(list, url, tag, String.class, onSubscriber);
    }

    /**
     * 保存商品
     *
     * @param onSubscriber
     * @param tag
     */
    public void saveGood(BaseActivity onSubscriber, String tag, GoodsListBean goodsListBean) {
        // New goods go to mallGoodsApply/save, while updateGood sends changes to mallGoods/update.
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoodsApply/save");
        HttpUtils.httpRe(goodsListBean, url, tag, String.class, onSubscriber);
    }

    /**
     * 修改商品
     *
     * @param onSubscriber
     * @param tag
     */
    public void updateGood(BaseActivity onSubscriber, String tag, GoodsListBean goodsListBean) {
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoods/update");
        HttpUtils.httpRe(goodsListBean, url, tag, String.class, onSubscriber);
    }

    /**
     * 删除
     */
    public void deleteGood(BaseActivity onSubscriber, String tag, GoodsListBean goodsListBean) {
        // A null bean returns without calling the subscriber, so the caller receives neither a
        // success nor an error.
        if(goodsListBean == null){
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoods/delete/" + goodsListBean.getId());
        HttpUtils.httpRe(null, url, tag, String.class, onSubscriber);
    }

    /**
     * 商品排序
     *
     * @param onSubscriber
     * @param tag
     */
    public void sortGoods(BaseActivity onSubscriber, String tag, List<GoodsListBean> list) {
        // Posts the whole list in one request, with type=merchantGoods fixed in the query string.
        String url = CommonMoudle.getHttpReqUrl("mall", "mallGoods/saveAll?type=merchantGoods");
        HttpUtils.httpRe(list, url, tag, String.class, onSubscriber);
    }

    /**
     * 上传单个图片
     *
     * @param onSubscriber
     * @param tag
     * @param path
     */
    public void upFile(BaseActivity onSubscriber, String tag, String path) {
        // Single-file upload through HttpUtils.httpFile, with the result delivered as a JSONObject
        // to the activity. The two log lines write the URL and the local path at error level.
        String url = CommonMoudle.getHttpReqUrl("file_ser", "upload");
        Log.e("ContentValues", "请求链接>>>>>>" + url);
        Log.e("ContentValues", "请求参数>>>>>>" + path);
        HttpUtils.httpFile(url, path, tag, JSONObject.class, onSubscriber);
    }

    /**
     * @param context      上下文
     * @param onSubscriber
     * @param imgList      上传本地图片路径集合
     */
    public void upFile(Context context, final List<String> imgList, final OnSubscriber onSubscriber) {
        // The marker "0" stands for no path. It is used when upIndex has run past the list, for
        // example with an empty list, and sends control to the finishing branch below.
        String localPath = "0";
        if (imgList.size() > upIndex) {
            localPath = imgList.get(upIndex);
        }
        final File file = new File(localPath);
        // A file is uploaded only when a real path exists and map has no entry for it; otherwise
        // the path is skipped and the walk moves on.
        if (!"0".equals(localPath) && map.get(localPath) == null) {
            String url = CommonMoudle.getHttpReqUrl("file_ser", "upload");
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("file", file);
            IDataListener<GtHttpResList> iDataListener = new IDataListener<GtHttpResList>() {

                @Override
                public void onSuccess(GtHttpResList result) {
                    // Callbacks of type loading are ignored; only a final result moves the
                    // sequence on.
                    if ("loading".equals(result.getType())) {

                    } else if (result.isFlag()) {
                        JSONObject jsonObject = JSONObject.parseObject(result.getData());

                        // The response data must contain id and fileurl, since toString is called
                        // on both values.
                        upMap.put(file.getAbsolutePath(), jsonObject.get("id").toString());
                        upMapUrl.put(file.getAbsolutePath(), jsonObject.get("fileurl").toString());

                        // Trace for paths [a, b]: a succeeds at upIndex 0, the index becomes 1 and
                        // b is uploaded. When b succeeds at index 1, which equals size - 1, both
                        // ids and both urls are joined and delivered.
                        if (upIndex == imgList.size() - 1) {
                            //上传完成
                            String fileIds = "";
                            String urlIds = "";
                            Iterator iterator = upMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                fileIds += entry.getValue() + ",";
                            }
                            iterator = upMapUrl.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                urlIds += entry.getValue() + ",";
                            }

                            // Drops the trailing comma, so "a,b," becomes "a,b". The order follows
                            // upload order, which is the order of imgList.
                            fileIds = Tools.isEmpty(fileIds)?fileIds:(fileIds.length()>0?fileIds.substring(0, fileIds.length() - 1):fileIds);
                            urlIds = Tools.isEmpty(urlIds)?urlIds:(urlIds.length()>0?urlIds.substring(0, urlIds.length() - 1):urlIds);

                            LogUtil.i("CrashHandler", "上传图片url>>" + fileIds);

                            JSONObject json = new JSONObject();
                            json.put("fileIds", fileIds);
                            json.put("fileUrls", urlIds);
                            // State is cleared before onSuccess is called, so the subscriber can
                            // start a new sequence from inside its callback.
                            upMap.clear();
                            upMapUrl.clear();
                            upIndex = 0;
                            onSubscriber.onSuccess(json, "upOk");
                        } else {
                            upIndex += 1;
                            // Recursing here starts the next upload from inside this callback, so
                            // the chain runs one request at a time.
                            upFile(context, imgList, onSubscriber);
                        }
                    } else {
                        // A response without its flag set aborts the whole sequence. The ids
                        // gathered so far are dropped, and the subscriber receives upErr through
                        // onSuccess, not onError.
                        upIndex = 0;
                        upMap.clear();
                        upMapUrl.clear();
                        onSubscriber.onSuccess("上传失败", "upErr");
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    // ExceptionHandler turns the exception into a message, and the sequence is
                    // reset the same way as after a failed response.
                    String errInfo = new ExceptionHandler().handlerByException(ex);
                    upIndex = 0;
                    upMap.clear();
                    upMapUrl.clear();
                    onSubscriber.onSuccess(errInfo, "upErr");
                }

            };
            // The params map carries the File under the key file.
            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, iDataListener);
        } else {
            // When nothing was uploaded, "upOk" is passed as the data and the message as the tag,
            // the reverse of the upload branch, where "upOk" is the tag.
            if (upIndex >= imgList.size() - 1) {
                //上传完成
                upIndex = 0;
                // Reached at the end of the list. For an empty list, size - 1 is -1, so index 0
                // ends at once with the plain success message. When earlier files were uploaded,
                // their ids and urls are joined with commas and sent with tag upOk.
                if (!upMap.isEmpty()) {
                    JSONObject json = new JSONObject();
                    json.put("fileIds", TextUtils.join(",", upMap.values()));
                    json.put("fileUrls", TextUtils.join(",", upMapUrl.values()));
                    upMap.clear();
                    upMapUrl.clear();
                    if (onSubscriber != null) {
                        onSubscriber.onSuccess(json, "upOk");
                    }
                    return;
                }
                if (onSubscriber != null) {
                    onSubscriber.onSuccess("upOk", "图片上传成功");
                }

            } else {
                // A skipped path advances upIndex and recurses. For example, with [a, b] where a
                // is already in map, only b is uploaded and its result alone is delivered.
                upIndex += 1;
                upFile(context, imgList, onSubscriber);
            }
        }
    }
}
