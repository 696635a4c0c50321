/*
 * Wraps a label, an upload label and an image grid into one picker view that keeps a SysFile list
 * in sysFiles and gives it to ImageGridPickerAdapter after each change. XML attributes are read
 * first, then init inflates the layout and wires three paths. Tapping the upload label, or any
 * grid cell while adding is allowed, opens ImagePicker with the current paths preselected. The
 * adapter's "del" callback removes an entry, and setIds and setMIds fetch files through
 * UploadManager, whose onSuccess replaces the list. Adding mode appends a placeholder entry with
 * url "empty" and flg -1, which getListdata and getSelectPaths filter out; the context must be an
 * Activity because the picker is started from it.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.adapter.ImageGridPickerAdapter;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import lib.goaltall.core.db.bean.SysFile;
import com.veldalix.super_base.utils.DensityUtils;
import lib.goaltall.core.widget.filepicker.UploadManager;

/**
 * * 自定义 选取图片（单张/多张） 控件
 */

public class ImageGridSelPicker extends RelativeLayout implements OnSubscriber {


    private Context context;
    /**
     * Request code passed to ImagePicker.start. This class has no result handler, so the picked
     * paths come back to the hosting Activity under this code and must be fed back through setData
     * or a similar setter.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 0x01;

    private boolean isReveal = true;

    private String labelText;
    private TextView tvLabel;
    private GridView gvImg;
    /**
     * Maximum number of pictures the picker allows, 9 unless set from XML or setImageSize. A value
     * of exactly 3 also switches the grid to three columns, but only when init runs.
     */
    private int count = 9;

    /**
     * Backing list for the grid; the adapter is handed this reference after each change, and
     * setListData can replace it with the caller's own list.
     */
    private List<SysFile> sysFiles = new ArrayList<>();

    private ImageGridPickerAdapter pickerAdapter;
    private Drawable defaultImg = null;
    private boolean isAdd;
    private TextView tv_up_label;

    /**
     * Optional list kept index-aligned with sysFiles: a delete at position p removes index p from
     * both, so both must hold entries in the same order.
     */
    private List<String> idLsst;

    // 设置标题加粗
    public void setTextStye() {
        tvLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public int getRequestSelectImagesCode() {
        return REQUEST_SELECT_IMAGES_CODE;
    }

    public void setRequestSelectImagesCode(int requestSelectImagesCode) {
        REQUEST_SELECT_IMAGES_CODE = requestSelectImagesCode;
    }


    public ImageGridSelPicker(Context context) {
        super(context);
        this.context = context;
        initAttrs(null);
        init();
    }

    public ImageGridSelPicker(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }


    public ImageGridSelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }


    /** * 从 xml 文件来设置对应参数 * @param attrs 属性 */
    private void initAttrs(AttributeSet attrs) {
        if(attrs != null) {
            // Max size falls back to 9 and the add flag to false, and the TypedArray is recycled
            // once read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageGridSelPicker);
            isAdd = ta.getBoolean(R.styleable.ImageGridSelPicker_add, false);
            labelText = ta.getString(R.styleable.ImageGridSelPicker_imgpicker_label_text);
            count = ta.getInteger(R.styleable.ImageGridSelPicker_imgpicker_max_size, 9);
            defaultImg = ta.getDrawable(R.styleable.ImageGridSelPicker_imgpicker_default_img);
            ta.recycle();
        }
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.image_grid_selelct_picker, this);
        tvLabel = rootView.findViewById(R.id.tv_label);
        gvImg = rootView.findViewById(R.id.gv_img);
        tv_up_label = rootView.findViewById(R.id.tv_up_label);
        // defaultImg must already be read by initAttrs, which is why every constructor calls
        // initAttrs before init.
        pickerAdapter = new ImageGridPickerAdapter(context, defaultImg);
        // Only a count of exactly 3 changes the columns here; other counts keep the layout's
        // column setting, and setImageSize does not revisit this later.
        if(count == 3) {
            gvImg.setNumColumns(3);
        }
        gvImg.setAdapter(pickerAdapter);
        // A null label hides the label view, while an empty string still leaves it shown.
        if(labelText != null) {
            tvLabel.setText(labelText);
        } else {
            tvLabel.setVisibility(GONE);
        }

        tv_up_label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectPaths preselects the current pictures with the placeholder left out,
                // and setMaxCount uses count as it is at tap time.
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setImagePaths(getSelectPaths())
                        .setMaxCount(count)
                        .setImageLoader(new GlideLoader())
                        .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);
            }
        });


        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While adding is allowed, any cell opens the picker, not only the placeholder;
                // with isAdd false, grid taps do nothing.
                if(isAdd) {
                    ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setImagePaths(getSelectPaths())
                            .setMaxCount(count)
                            .setImageLoader(new GlideLoader())
                            .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);


                }
            }
        });

        pickerAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object data) {
                if("del".equals(method)) {
                    // The adapter's reported position is used directly as the index into sysFiles
                    // and, when present, idLsst.
                    int positon = (int) data;
                    sysFiles.remove(positon);
                    if(idLsst != null && idLsst.size() > 0) {
                        idLsst.remove(positon);
                    }
                    pickerAdapter.setData(sysFiles);
                    pickerAdapter.setImgList();

                }
            }
        });
        // Runs after the adapter exists; with add enabled this appends the first placeholder to
        // the still-empty list.
        setAdd(isAdd);


    }

    /**
     * 设置选取图片数量
     *
     * @param size 大小
     */
    public void setImageSize(int size) {
        // Affects only later picker launches; the grid's column count is not changed.
        this.count = size;
    }


    public void setAddIsHide(boolean isHide) {
        // true makes the upload label visible and false hides it.
        if(isHide) tv_up_label.setVisibility(View.VISIBLE);
        else tv_up_label.setVisibility(View.GONE);
    }

    public void deleteIsHide(List<String> isHide) {
        this.idLsst = isHide;
    }

    public List<String> getDeleteIsHide() {
        return this.idLsst;
    }

    public void setIds(String files) {
        if(!TextUtils.isEmpty(files)) {
            // An empty id string makes no request; otherwise the result comes back through
            // onSuccess under the tag "files".
            UploadManager.getInstance().getFils(context, "files", files, this);   //  根据文件id数组，返回文件列表
        }
    }

    public void setMIds(String fileids, String filetype) {
        // Unlike setIds, no empty check is made before the request; the file type is passed along
        // and the result arrives in onSuccess.
        UploadManager.getInstance().getFils(context, "files", fileids, filetype, this);
    }

    public void setDel(boolean isDel){
        pickerAdapter.setDel(isDel);
    }



    /**
     * 根据文件列表显示
     */
    public void setListData(List<SysFile> file) {
        // Switches to one column, and the given list becomes sysFiles itself, so later deletes
        // change the caller's list. No placeholder is appended here.
        gvImg.setNumColumns(1);
        pickerAdapter.setData(file);
        pickerAdapter.setImgList();
        this.sysFiles = file;

    }
    public void setData(List<String> img) {

        // A null or empty list leaves the grid unchanged.
        if(img != null && img.size() > 0) {

            if(sysFiles != null) {
                sysFiles.clear();
            }

            SysFile sysFile;
            for(String string : img) {
                sysFile = new SysFile();
                sysFile.setFileurl(string);
                sysFile.setFlg(1);
                // Each url becomes an entry with flg 1, and a placeholder is then appended even
                // when adding is off, so three urls give four entries.
                sysFiles.add(sysFiles.size(),sysFile);
            }
            addEmpty();

            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();

        }
    }
    /**
     * Same replacement as setData but with the caller's flg and no placeholder, so two urls give
     * two cells.
     */
    public void setGreenData(List<String> img, int flg){

        if(img != null && img.size() > 0) {

            if(sysFiles != null) {
                sysFiles.clear();
            }

            SysFile sysFile;
            for(String string : img) {
                sysFile = new SysFile();
                sysFile.setFileurl(string);
                sysFile.setFlg(flg);
                sysFiles.add(sysFile);
            }
            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();


        }
    }

    /**
     * Recreates the list if it is null, then appends a placeholder; no check is made for an
     * existing one, so each call adds one more.
     */
    private void addEmpty() {
        if(sysFiles==null){
        sysFiles = new ArrayList<>();
        }
        SysFile sysFile = new SysFile();
        sysFile.setFileurl("empty");
        sysFile.setFlg(-1);
        sysFiles.add(sysFile);
    }


    /**
     * 只是判断是不是可以添加图片
     */
    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
        if(this.isAdd) {

            addEmpty();
            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();
        } else {
            if(sysFiles != null && sysFiles.size() > 0) {
                // Only a trailing placeholder entry whose url is "empty" is removed; all other
                // entries stay.
                if("empty".equals(sysFiles.get(sysFiles.size() - 1).getFileurl())) {
                    sysFiles.remove(sysFiles.size() - 1);
                }
            }

            isReveal = false;
            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();
        }
    }

    public List<SysFile> getListdata() {
        List<SysFile> sysFileList = new ArrayList<>();
        // Returns a new list without placeholder entries, so editing it leaves sysFiles alone,
        // though the SysFile objects are shared; null or empty gives an empty list.
        if(sysFiles == null || sysFiles.size() == 0) return sysFileList;
        for(SysFile sysFile : sysFiles) {
            if("empty".equals(sysFile.getFileurl())) {
                continue;
            }
            sysFileList.add(sysFile);
        }
        return sysFileList;
    }

    private boolean hasFileUrl(String url) {
        // Matching is by exact url, and url must be non-null because equals is called on it.
        if(sysFiles == null || sysFiles.size() == 0) return false;
        for(SysFile sysFile : sysFiles) {
            if(url.equals(sysFile.getFileurl())) {
                return true;
            }

        }
        return false;

    }


    /**
     * 获取已选择图片的列表
     *
     * @return 选择的图片列表
     */
    public ArrayList<String> getSelectPaths() {

        ArrayList<String> result = new ArrayList<>();

        // Order follows sysFiles, with placeholders skipped by getListdata.
        for(SysFile sysFile : getListdata()) {
            result.add(sysFile.getFileurl());
        }

        return result;

    }

    public void setLabelText(String labelText) {
        tvLabel.setText(labelText);
        // Only the label text "证明材料" also gets 10dp top and bottom padding, converted to pixels;
        // other texts keep the current padding.
        if (TextUtils.equals("证明材料",labelText))tvLabel.setPadding(0,DensityUtils.dp2px(context,10),0,DensityUtils.dp2px(context,10));
    }


    @Override
    public void onSuccess(Object t, String urlTag) {
        if("files".equals(urlTag)) {
            // The "files" result is cast to List<SysFile> without a check and shown through
            // setListData, which adopts that list; other tags are ignored.
            List<SysFile> sysFiles = (List<SysFile>) t;
            setListData(sysFiles);
        }

    }

    /**
     * Failed file requests are ignored, leaving the grid as it was.
     */
    @Override
    public void onError(String ex, String tag) {

    }


}
