/*
 * Loads images into ImageViews with Glide. load is the single path every public helper goes
 * through, and it rewrites relative image references into full addresses before starting the
 * request. The helpers add error images, placeholders, a circle crop or rounded corners only when
 * a non-zero resource id is given.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.bean.ConfigBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.DensityUtils;

public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView view, int res) {
        // A res of 0 means no placeholder and no error image. Otherwise the same resource is used
        // for both.
        if (res == 0) {
            load(context, url, view, null);
        } else {
            load(context, url, view, new RequestOptions().error(res).placeholder(res));
        }
    }

    public static void load(Context context, String url, ImageView view, RequestOptions requestOptions) {
        // A null context or view makes the call do nothing.
        if (context == null || view == null) return;

        // URLs containing either host fragment pass through unchanged, and so does a null URL.
        // Every other URL is resolved by checkUrl.
        if (url != null && !(url.contains("http://oss.school-app.example") || url.contains("demofile.oss-cn-beijing"))) {
            url = checkUrl(url);
        }
        if (requestOptions != null) {
            Glide.with(context).load(url).apply(requestOptions).into(view);
        } else {
            Glide.with(context).load(url).into(view);
        }
    }
    public static void loadImg(Context context, String url, ImageView view) {
        loadImg(context, url, view, 0);

    }

    /**
     * A non-empty name with no dot is treated as a file id and turned into a download URL on the
     * file_ser service. A name with a dot gets the image server prefix from the current config. An
     * empty string, or a missing config, returns the input as given.
     */
    private static String checkUrl(String string) {
        if(!TextUtils.isEmpty(string)){
            if(!string.contains(".")){//为自定义图片，且需要转换
                return CommonMoudle.getHttpReqUrl("file_ser", "/download/" + string);
            }else{
                ConfigBean configBean = CommonMoudle.getCurrentConfig();
                if(configBean != null){
                    return configBean.getImgSer()+string;
                }
            }
        }
        return string;

    }
    public static void loadCircle(Context context, String url, ImageView view, int res) {
        if (res == 0) {
            load(context, url, view, null);
        } else {
            // The circle crop is applied only together with an error image, so a res of 0 loads
            // the image uncropped.
            load(context, url, view, new RequestOptions().error(res).circleCrop());
        }
    }

    public static void loadCorner(Context context, String url, ImageView view, int round, int res) {
        if (res == 0) {
            load(context, url, view, null);
        } else {
            // round is given in dp and converted to pixels for the corner radius. With res 0 no
            // rounding is applied.
            load(context, url, view, new RequestOptions().error(res).optionalTransform(new RoundedCorners(DensityUtils.dp2px(context, round))));
        }
    }

}
