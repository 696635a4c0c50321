/*
 * Image loader for the banner widget. It turns each banner path into a request URL and hands it to
 * Glide. A path with a dot is an image path or a full URL, and a path without a dot is treated as
 * a file id under the download endpoint.
 */
package com.veldalix.superschool.hwmerchant.bean;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldalix.super_base.http.CommonMoudle;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerLoader implements ImageLoaderInterface<ImageView>{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = "";
        // An empty path leaves url as "", and Glide is still called with it.
        if(!TextUtils.isEmpty(path.toString())){
            if(path.toString().contains(".")){
                // full URLs on the file storage hosts are used as they are
                if(path.toString().contains("http://oss.campusfiles.example")||path.toString().contains("mediafiles.oss-region.example"))
                    url = path.toString();
                else
                    url = CommonMoudle.getHttpReqUrl("img", path.toString());
            }else {
                // For example, "abc123" becomes getHttpReqUrl("file_ser", "/download/abc123").
                url = CommonMoudle.getHttpReqUrl("file_ser", "/download/" + path);
            }
        }

        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // The banner asks for a fresh view per page, so nothing is cached here.
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
