/*
 * Shows the given images one per page. Each page is an ImageView created when the pager needs it,
 * filled through Glide, and removed again when the pager drops it. An "n/total" indicator follows
 * the selected page, and a tap on any image finishes the activity.
 */
package lib.goaltall.core.base.ui.imageview.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;

/**
 * Full-screen image pager. Extras: "image_urls" (list of URLs or local paths) and "image_index"
 * (the page to open). A tap on an image closes the screen.
 */
public class ImagePagerActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    /**
     * Never null after onCreate: a missing extra becomes an empty list, which gives zero pages.
     */
    private List<String> urls;
    private TextView indicator;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_image_pager);
        urls = (List<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // Without the index extra the pager opens on the first page.
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        ViewPager pager = findViewById(R.id.image_pager);
        indicator = findViewById(R.id.image_indicator);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so matching by
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Each page loads with Glide, tied to this activity, from its own URL or path.
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(iv);
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager no longer keeps are removed, so only nearby images stay in
                // memory.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager keeps the requested index within the pages that exist.
        pager.setCurrentItem(index);
        // Set by hand because selecting the starting page may not report a change, for example
        // when the index is 0. Reading getCurrentItem shows the page the pager actually chose.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // With position 1 of 5 images this shows "2/5". With no images the indicator is left
        // blank.
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
