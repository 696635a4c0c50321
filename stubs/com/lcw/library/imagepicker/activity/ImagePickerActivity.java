// Stand-in for lcw ImagePicker 2.x (com.lcw.library.imagepicker.activity.ImagePickerActivity), built in code: a grid of
// the device's images / videos (MediaStore), an optional camera cell, tap to choose up to the maximum, "确定" returns
// the paths as ArrayList<String> extra ImagePicker.EXTRA_SELECT_IMAGES.
package com.lcw.library.imagepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows all images and videos in one grid, newest first, with no folder switcher and no preview
 * screen, so ImageLoader.loadPreImage is never called; tapping a cell only toggles its selection.
 */
public class ImagePickerActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_CAMERA = "showCamera";
    public static final String EXTRA_SHOW_IMAGE = "showImage";
    public static final String EXTRA_SHOW_VIDEO = "showVideo";
    public static final String EXTRA_MAX_COUNT = "maxCount";
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";

    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final int REQUEST_CAPTURE = 3;

    private boolean showCamera, showImage, showVideo;
    private int maxCount;
    private final List<MediaFile> mediaFiles = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private TextView commit;
    private MediaAdapter adapter;
    private ImageLoader imageLoader;
    private Uri captureUri;

    private static class MediaFile {
        String path;
        long dateAdded;
        boolean video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        showImage = intent.getBooleanExtra(EXTRA_SHOW_IMAGE, true);
        showVideo = intent.getBooleanExtra(EXTRA_SHOW_VIDEO, true);
        maxCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_COUNT, 1));
        ArrayList<String> paths = intent.getStringArrayListExtra(EXTRA_IMAGE_PATHS);
        if (paths != null) selected.addAll(paths);
        imageLoader = ImagePicker.getInstance().getImageLoader();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = barText(intent.getStringExtra(EXTRA_TITLE));
        title.setGravity(Gravity.CENTER);
        commit = barText("");
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) returnPaths(selected);
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.addView(commit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        grid.setBackgroundColor(Color.BLACK);
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateCommit();

        String[] perms = readPermissions();
        if (hasPermissions(perms)) {
            loadMedia();
        } else {
            requestPermissions(perms, REQUEST_PERMISSION);
        }
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(12), 0, dp(12), 0);
        return tv;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private String[] readPermissions() {
        List<String> perms = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            if (showImage) perms.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (showVideo) perms.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (showCamera && Build.VERSION.SDK_INT < 29) perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return perms.toArray(new String[0]);
    }

    private boolean hasPermissions(String[] perms) {
        if (Build.VERSION.SDK_INT < 23) return true;
        for (String p : perms) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION) {
            if (granted) {
                loadMedia();
            } else {
                Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (granted) openCamera();
            else Toast.makeText(this, "没有使用相机的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadMedia() {
        mediaFiles.clear();
        if (showImage) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (showVideo) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        Collections.sort(mediaFiles, new Comparator<MediaFile>() {
            @Override
            public int compare(MediaFile a, MediaFile b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void query(Uri uri, boolean video) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                MediaFile file = new MediaFile();
                file.path = cursor.getString(0);
                file.dateAdded = cursor.getLong(1);
                file.video = video;
                if (file.path != null) mediaFiles.add(file);
            }
        } finally {
            cursor.close();
        }
    }

    private void updateCommit() {
        commit.setText("确定(" + selected.size() + "/" + maxCount + ")");
        commit.setEnabled(!selected.isEmpty());
        commit.setAlpha(selected.isEmpty() ? 0.5f : 1f);
    }

    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateCommit();
        adapter.notifyDataSetChanged();
    }

    private void returnPaths(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void openCamera() {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (captureUri == null) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || captureUri == null) return;
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(captureUri, null, null);
            captureUri = null;
            return;
        }
        String path = null;
        Cursor cursor = getContentResolver().query(captureUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) path = cursor.getString(0);
            cursor.close();
        }
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            returnPaths(paths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (imageLoader != null) imageLoader.clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MediaAdapter extends BaseAdapter {

        private int offset() {
            return showCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return mediaFiles.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : mediaFiles.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(ImagePickerActivity.this) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setBackgroundColor(Color.DKGRAY);
            final MediaFile file = (MediaFile) getItem(position);
            if (file == null) {
                TextView camera = new TextView(ImagePickerActivity.this);
                camera.setText("拍照");
                camera.setTextColor(Color.WHITE);
                camera.setGravity(Gravity.CENTER);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                    }
                });
                return cell;
            }
            ImageView image = new ImageView(ImagePickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            if (imageLoader != null) imageLoader.loadImage(image, file.path);
            if (file.video) {
                TextView tag = new TextView(ImagePickerActivity.this);
                tag.setText("视频");
                tag.setTextColor(Color.WHITE);
                tag.setBackgroundColor(0x88000000);
                cell.addView(tag, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
            }
            int index = selected.indexOf(file.path);
            TextView check = new TextView(ImagePickerActivity.this);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            check.setBackgroundColor(index >= 0 ? Color.parseColor("#FF6524") : 0x66FFFFFF);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END);
            lp.setMargins(0, dp(4), dp(4), 0);
            cell.addView(check, lp);
            if (index >= 0) image.setColorFilter(0x55000000);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(file.path);
                }
            });
            return cell;
        }
    }
}
