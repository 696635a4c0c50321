/*
 * Provides a picker view like ImageGridSelPicker but with an attachment count label, a fixed limit
 * of 9 pictures and no default image for the adapter. The SysFile list in sysFiles feeds
 * ImageGridPickerAdapter. Grid taps open ImagePicker when adding is allowed, the adapter's "del"
 * callback removes entries, and setIds fetches files through UploadManager, whose onSuccess shows
 * them with their count. Adding mode appends an "empty" placeholder that getListdata and
 * getSelectPaths skip, and the context must be an Activity for the picker launch.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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
import com.veldalix.super_base.utils.LKToastUtil;
import lib.goaltall.core.widget.filepicker.UploadManager;

/**
 * * 自定义 选取图片（单张/多张） 控件，带附件数量显示
 */

public class ImageGridSelPickerText extends RelativeLayout implements OnSubscriber {


    private Context context;
    /**
     * Code given to ImagePicker.start; the result goes to the hosting Activity under this code,
     * since this class handles none.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 0x01;

    private TextView fujian_num;
    private TextView tvLabel;

    private String labelText;
    /**
     * Stays null until setData, setListData or addEmpty sets it.
     */
    private List<SysFile> sysFiles ;

    private ImageGridPickerAdapter pickerAdapter;
    private boolean isAdd;

    public void setTextStye() {
        tvLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public int getRequestSelectImagesCode() {
        return REQUEST_SELECT_IMAGES_CODE;
    }

    public void setRequestSelectImagesCode(int requestSelectImagesCode) {
        REQUEST_SELECT_IMAGES_CODE = requestSelectImagesCode;
    }


    public ImageGridSelPickerText(Context context) {
        super(context);
        this.context = context;
        initAttrs(null);
        init();
    }

    public ImageGridSelPickerText(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }


    public ImageGridSelPickerText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }


    /** * 从 xml 文件来设置对应参数 * @param attrs 属性 */
    private void initAttrs(AttributeSet attrs) {
        if(attrs != null) {
            // Reads only the add flag and label text from the shared ImageGridSelPicker styleable;
            // max size and default image are not read here.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageGridSelPicker);
            isAdd = ta.getBoolean(R.styleable.ImageGridSelPicker_add, false);
            labelText = ta.getString(R.styleable.ImageGridSelPicker_imgpicker_label_text);
            ta.recycle();
        }
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.image_grid_selelct_picker_text, this);
        tvLabel = rootView.findViewById(R.id.tv_label);
        fujian_num = rootView.findViewById(R.id.fujian_num);
        // The grid is kept only as a local, so all later updates go through pickerAdapter.
        GridView gvImg = rootView.findViewById(R.id.gv_img);
        pickerAdapter = new ImageGridPickerAdapter(context, null);
        gvImg.setAdapter(pickerAdapter);
        // An empty label keeps the layout's own text instead of hiding the view.
        if(!TextUtils.isEmpty(labelText)) {
            tvLabel.setText(labelText);
        }

        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(isAdd){

                    // The limit is fixed at 9 whatever setImageSize gets, and the current paths
                    // are preselected.
                    ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setImagePaths(getSelectPaths())
                            .setMaxCount(9)
                            .setImageLoader(new GlideLoader())
                            .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);


                }
            }
        });

        pickerAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object data) {
                if("del".equals(method)){
                    // Position is used directly as the index into sysFiles; the count label is not
                    // updated after a delete.
                    int positon = (int)data;
                    sysFiles.remove(positon);
                    pickerAdapter.setData(sysFiles);
                    pickerAdapter.setImgList();

                }
            }
        });
        // With add on, this creates the list and appends the placeholder; with add off, sysFiles
        // stays null and the adapter receives null.
        setAdd(isAdd);


    }


    public void setIds(String files) {
        // No empty-string check is made; the response is handled in onSuccess under tag "files".
        UploadManager.getInstance().getFils(context, "files", files,this);
    }



    public void setDel(boolean isDel){
        pickerAdapter.setDel(isDel);
    }



    /**
     * 根据文件列表显示
     */
    public void setListData(List<SysFile> file) {
        // Shows the size of the given list, so 3 files give "3个附件"; the list must not be null.
        // sysFiles is replaced by the given list, so getListdata, getSelectPaths and deletion
        // work on the displayed files.
        sysFiles = file;
        // Only this path shows and sets the count; setData and deletions leave the label as last
        // set.
        fujian_num.setVisibility(View.VISIBLE);
        fujian_num.setText(file.size()+"个附件");
        pickerAdapter.setData(file);
        pickerAdapter.setImgList();

    }
   public void setData(List<String> img) {

        if(img != null && img.size() > 0) {

            // Reuses the existing list or creates one on first use, so later calls refill the same
            // list object.
            if(sysFiles != null) {
                sysFiles.clear();
            } else {
                sysFiles = new ArrayList<>();
            }

            SysFile sysFile;
            for(String string : img) {
                sysFile = new SysFile();
                sysFile.setFileurl(string);
                sysFile.setFlg(1);
                // Each url becomes an entry with flg 1, then one placeholder is appended even with
                // add off, so two urls give three entries.
                sysFiles.add(sysFiles.size(),sysFile);
            }
            addEmpty();

            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();

        }
    }

    private void addEmpty() {
        // Creates the list on first use; each call appends one more placeholder without checking
        // for an existing one.
        if (sysFiles==null){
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
    public void setAdd(boolean isAdd){
        this.isAdd = isAdd;
        if(this.isAdd){
            addEmpty();
            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();
        }else{
            if(sysFiles!=null&&sysFiles.size()>0){
                // A leading entry whose url is exactly "0" is removed.
                if("0".equals(sysFiles.get(0).getFileurl())){
                    sysFiles.remove(0);
                }
                // Placeholders with url "empty" are removed as well.
                for(int i = sysFiles.size() - 1; i >= 0; i--){
                    // Walking backwards means a removal never shifts an index not yet checked;
                    // placeholders at 1 and 2 are both removed.
                    if("empty".equals(sysFiles.get(i).getFileurl())){
                        sysFiles.remove(i);
                    }
                }
            }


            pickerAdapter.setData(sysFiles);
            pickerAdapter.setImgList();
        }
    }

    public List<SysFile> getListdata(){
        List<SysFile> sysFileList = new ArrayList<>();
        // Returns a new list that skips placeholders but shares the SysFile objects; null or empty
        // sysFiles gives an empty list.
        if (sysFiles==null ||sysFiles.size() ==0)
            return sysFileList;
        for (SysFile sysFile:sysFiles){
            if ("empty".equals(sysFile.getFileurl())) continue;
            sysFileList.add(sysFile);
        }
        return sysFileList;
    }

    // 返回 sysFiles 是否有 含有 url？
    private boolean hasFileUrl(String url){
        // Matching is by exact url, and url must be non-null since equals is called on it.
        if (sysFiles==null ||sysFiles.size() ==0)
            return false;
        for (SysFile sysFile :sysFiles){
          if ( url.equals(sysFile.getFileurl())){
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

        // Order follows sysFiles, with placeholders left out.
        for(SysFile sysFile : getListdata()){
            result.add(sysFile.getFileurl());
        }

        return result;

    }

    public void setLabelText(String labelText) {
        // Null or empty text leaves the current label; only "证明材料" gains 10dp top and bottom
        // padding.
        if(!TextUtils.isEmpty(labelText)){
            tvLabel.setText(labelText);
            if (TextUtils.equals("证明材料",labelText))tvLabel.setPadding(0,DensityUtils.dp2px(context,10),0,DensityUtils.dp2px(context,10));
        }

    }


    @Override
    public void onError(String ex, String urlTag) {
        // Request errors are shown as a short toast with the error text.
        LKToastUtil.showToastShort(ex);
    }

    @Override
    public void onSuccess(Object t, String urlTag) {
        if ("files".equals(urlTag)){
            // The "files" result is cast to List<SysFile> without a check and passed to
            // setListData, which adopts it and shows its size; other tags are ignored.
            List<SysFile> sysFiles = (List<SysFile>)t;
            setListData(sysFiles);
        }
    }

    /**
     * Does nothing, so the picker limit stays 9.
     */
    public void setImageSize(int size) {
    }
}
