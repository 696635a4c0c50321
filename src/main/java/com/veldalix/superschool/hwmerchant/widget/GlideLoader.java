/*
 * Supplies Glide-backed image loading to the image picker library through its ImageLoader
 * interface.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.http.CommonMoudle;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class GlideLoader implements ImageLoader {
    /**
     * Thumbnails are center-cropped, shown without a fade and decoded as RGB_565, two bytes per
     * pixel instead of four, to save memory.
     */
    private RequestOptions mOptions = new RequestOptions().centerCrop().dontAnimate().format(DecodeFormat.PREFER_RGB_565);
    /**
     * Previews use Glide's defaults, where memory caching is already on.
     */
    private RequestOptions mPreOptions = new RequestOptions().skipMemoryCache(false);//不跳过内存缓存

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        //具体加载何种图片 不同的第三方库会提供不同的实现方式，按照自己的需求配置
        Glide.with(imageView.getContext()).load(imagePath).apply(mOptions).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mPreOptions).into(imageView);
    }

    /**
     * Glide requires clearMemory on the main thread; the application context keeps the call
     * independent of any view.
     */
    @Override
    public void clearMemoryCache() {
        //这里是清除Glide的内存缓存，也可以利用Glide加入到自己项目的缓存框架中 一同管理
        Glide.get(CommonMoudle.getAppContext()).clearMemory();
    }
}
