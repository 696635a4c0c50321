/*
 * A grid of picked images ending in an add tile, where a null entry in pathList stands for that
 * tile. Tapping the add tile starts the image picker from the hosting Activity with the current
 * paths and the maximum count, and the result goes back to that Activity under
 * REQUEST_SELECT_IMAGES_CODE. Tapping an image while deleting is off opens a full-screen pager of
 * download URLs. The setPathList overloads, clearList and each tile's delete button all edit the
 * same list and showList, a parallel list of flags that picks how each image is loaded.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.recy.SpaceDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.inter.DeleteDataInterface;
import com.veldalix.superschool.hwmerchant.utils.GlideUtils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

/**
 * @ 类描述：    多图选择的View
 */
public class ImagePickerView extends LinearLayout {

    // 获取选择图片请求code
    public static final int REQUEST_SELECT_IMAGES_CODE = 1;

    /**
     * Image paths in display order. When present, the single null entry is the add tile and sits
     * last.
     */
    private ArrayList<String> pathList;

    private SelectAdapter selectAdapter;

    private Context context;

    /**
     * Drawable for the add tile, read from attribute index 0. It stays null if the attribute is
     * absent.
     */
    private Drawable addRes;
    /**
     * Upper bound on images. The add tile is dropped once this many paths are held, e.g. with 3
     * and [a, b, c] no null is appended.
     */
    private int maxChoosePic = 1;
    private int spanCount = 3;

    /**
     * One flag per position: true loads the image with Glide directly, false goes through
     * GlideUtils.loadImg. It must be at least as long as the adapter's data, since convert reads
     * it by adapter position.
     */
    private ArrayList<Boolean> showList = new ArrayList<>();

    /**
     * Also gates the pager: images open in ImagePagerActivity only while this is false.
     */
    private boolean showDelete = true;
    private boolean showTop = true;


    /**
     * Rebuilt on every image tap with the URLs handed to the pager.
     */
    ArrayList<String> lsstImg = new ArrayList<>();
    private boolean showAdd = false;

    private DeleteDataInterface refreshDataInterface;


    /**
     * Sets no context and runs no init, so no grid is built and selectAdapter stays null. The null
     * checks on selectAdapter in the setters cover this case.
     */
    public ImagePickerView(@NonNull Context context) {
        super(context);
    }

    public ImagePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Attributes must be read before init, which builds the grid with spanCount and uses
        // maxChoosePic.
        parseAttrs(context, attrs);
        init();
    }

    public ImagePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        parseAttrs(context, attrs);
        init();
    }


    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImagePickerView);
        addRes = ta.getDrawable(0);
        // Read by position in the styleable: index 1 is the max count (default 1) and index 2 the
        // column count (default 3).
        maxChoosePic = ta.getInt(1, 1);
        spanCount = ta.getInt(2, 3);

        ta.recycle();
    }

    private void init() {
        RecyclerView recyclerView = new RecyclerView(context);

        pathList = new ArrayList<>();
        // Start with only the add tile so an empty view still offers selection.
        pathList.add(null);
        selectAdapter = new SelectAdapter(pathList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(selectAdapter);
        recyclerView.addItemDecoration(new SpaceDecoration(20, context.getResources().getColor(R.color.color_ffffff)));

        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object data = adapter.getData().get(position);
                // A null entry is the add tile, and any other entry is an image.
                if (data == null) {
                    // The picker needs an Activity to return its result, so taps from other
                    // contexts do nothing.
                    if (context instanceof Activity) {
                        // The paths already chosen, without the placeholder, are passed in so they
                        // show as selected, and the count is capped at maxChoosePic.
                        ImagePicker.getInstance()
                                .setTitle("选择图片")
                                .showCamera(true)
                                .showImage(true)
                                .showVideo(false)
                                .setImagePaths(getPathList())
                                .setMaxCount(maxChoosePic)
                                .setImageLoader(new GlideLoader())
                                .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);
                    }
                } else {
                    if (context instanceof Activity && !showDelete) {
                        if (selectAdapter.getData() != null || selectAdapter.getData().size() > 0) {
                            // A fresh list on each tap that skips the add tile. Because that tile
                            // sits last, each image's pager index still equals its grid position.
                            lsstImg = new ArrayList<>();
                            for (int i = 0; i < selectAdapter.getData().size(); i++) {
                                if (selectAdapter.getData().get(i) == null) {
                                    continue;
                                }
                                // Entries that contain a fixed host fragment are used as full
                                // URLs. The rest are treated as file ids and turned into a
                                // download URL on the file service by CommonMoudle.getHttpReqUrl.
                                if (selectAdapter.getData().get(i).contains("oss.appxiaoyuan")) {
                                    lsstImg.add(selectAdapter.getData().get(i));
                                } else {
                                    lsstImg.add(CommonMoudle.getHttpReqUrl("file_ser", "/download/" +
                                            selectAdapter.getData().get(i)));
                                }

                            }
                            Intent intent = new Intent(context, ImagePagerActivity.class);
                            intent.putStringArrayListExtra("image_urls", lsstImg);
                            // The tapped grid position becomes the pager's starting index.
                            intent.putExtra("image_index", position);
                            context.startActivity(intent);
                        }


                    }
                }
            }
        });

        // The grid fills the width and wraps its height inside this LinearLayout.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 获取已选择图片列表，不包含最后一个null值
     */
    public ArrayList<String> getPathList() {

        // Copy first so removing the placeholder leaves the live list untouched.
        // ArrayList.remove(null) drops only the first null, e.g. [a, b, null] gives [a, b].
        ArrayList<String> strings = new ArrayList<>(pathList);
        strings.remove(null);
        return strings;
    }


    /**
     * 获取图片列表，包含添加按钮占位的null值
     */
    public List<String> getPathList1() {
        // Returns the list object itself, not a copy, with the null add tile included.
        return pathList;
    }

    /**
     * 设置图片列表
     */
    public void setPathList(ArrayList<String> pathList) {
        // This overload edits and keeps the caller's list. The first null is removed and one is
        // appended again while below the max, e.g. max 3 and [a, b] becomes [a, b, null]. An empty
        // list gets no add tile, and nothing is trimmed here.
        if (pathList != null && pathList.size() > 0) {
            pathList.remove(null);
            if (pathList.size() < maxChoosePic) {
                pathList.add(null);
            }
        }
        // showList is rebuilt with one showTop flag per entry, placeholder included.
        showList.clear();
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                showList.add(showTop);
            }
        }
        this.pathList = pathList;
        if (selectAdapter != null) {
            selectAdapter.setNewData(pathList);
        }
    }

    public void clearList() {
        // The field and the adapter go back to only the add placeholder.
        this.pathList = new ArrayList<>();
        this.pathList.add(null);
        // showList can be emptied because the add tile never reads it.
        showList.clear();
        if (selectAdapter != null) {
            selectAdapter.setNewData(this.pathList);
        }

    }


    /**
     * 设置图片列表
     */
    public void setPathList(ArrayList<String> pathLists, boolean showTop, boolean showDelete) {

        // This overload copies the input, so the caller's list is not changed.
        ArrayList<String> pathList = new ArrayList<>(pathLists);

        // Stored before the adapter refreshes, since convert reads showDelete for each tile.
        this.showDelete = showDelete;
        this.showTop = showTop;

        // An empty input leaves showList as it was and gets no add tile.
        if (pathList.size() > 0) {

            // Flags are counted before the null is removed, so showList may hold one entry more
            // than the data.
            showList.clear();
            for (int i = 0; i < pathList.size(); i++) {
                showList.add(showTop);
            }
            pathList.remove(null);

            if (pathList.size() > maxChoosePic) {

                // Trims from the end down to maxChoosePic, e.g. max 3 with [a, b, c, d, e] keeps
                // [a, b, c].
                for (int i = pathList.size() - 1; i >= maxChoosePic; i--) {
                    pathList.remove(i);
                }
            }

            // After trimming, the add tile comes back only while there is room.
            if (pathList.size() < maxChoosePic) {
                pathList.add(null);
            }


        }
        this.pathList = pathList;
        if (selectAdapter != null) {
            selectAdapter.setNewData(pathList);
        }
    }


    /**
     * The flag order here is showDelete, showAdd, showTop, unlike the two-flag overload, which
     * takes showTop first. No trimming is done, so more than maxChoosePic paths are all shown.
     */
    public void setPathList(ArrayList<String> pathLists, boolean showDelete, boolean showAdd, boolean showTop) {

        ArrayList<String> pathList = new ArrayList<>(pathLists);

        this.showDelete = showDelete;
        this.showTop = showTop;
        this.showAdd = showAdd;

        if (pathList.size() > 0) {

            showList.clear();
            for (int i = 0; i < pathList.size(); i++) {
                showList.add(showTop);
            }
            pathList.remove(null);

            // The add tile appears only when showAdd is set and there is room. With showAdd false
            // the grid is view-only.
            if (showAdd && pathList.size() < maxChoosePic) {
                pathList.add(null);
            }


        }
        this.pathList = pathList;
        if (selectAdapter != null) {
            selectAdapter.setNewData(pathList);
        }
    }


    /**
     * Binds each path to a grid cell: the null entry shows addRes, and an image shows its picture
     * and the delete button.
     */
    class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectAdapter(List<String> pathList) {
            super(R.layout.image_grid_selpicker_goods_item, pathList);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String url) {
            if (url == null) {
                // The add tile's delete button gets the fixed value false, while an image's gets
                // showDelete.
                helper.setGone(R.id.btn_del, false);
                ImageView imageView = helper.getView(R.id.item_img);
                imageView.setImageDrawable(addRes);

            } else {
                helper.setGone(R.id.btn_del, showDelete);
                // Picks the loader by the flag at this adapter position.
                if (showList.get(helper.getAdapterPosition())) {
                    Glide.with(context).load(url).into((ImageView) helper.getView(R.id.item_img));
                } else {
                    GlideUtils.loadImg(context, url, (ImageView) helper.getView(R.id.item_img));
                }

            }

            // The listener is set again on every bind and reads the holder's current position at
            // tap time.
            helper.getView(R.id.btn_del).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image and its flag are removed at the same position to keep the two
                    // lists aligned.
                    getData().remove(helper.getAdapterPosition());
                    showList.remove(helper.getAdapterPosition());
                    // Once a delete leaves room, one add tile is put back at the end unless one is
                    // already there, e.g. max 3 with [a, b, c] and b deleted gives [a, c, null].
                    if (getData().size() < maxChoosePic && !getData().contains(null)) {
                        getData().add(null);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
