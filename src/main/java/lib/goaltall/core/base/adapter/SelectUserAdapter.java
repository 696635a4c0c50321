/*
 * Binds a three-level selectable tree into one flat list, with the row layout chosen by item type:
 * groups (BookBean) hold departments (AddBookBean), and departments hold users (BookUserBean).
 * Tapping the ll_dept area of a group or department row expands or collapses its children through
 * the base adapter. Tapping ll_choose toggles that row's selection and copies the new state down
 * to every descendant. Selection is stored on the bean objects of the supplied list, so the caller
 * reads the choice from those beans. A user tap changes only that user, and no state is pushed
 * back up to parents.
 */
package lib.goaltall.core.base.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.welcome.AddBookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookUserBean;
import lib.goaltall.core.conf.GT_Config;

public class SelectUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each bean returns from getItemType, and the constructor maps
     * each one to its row layout.
     */
    public static final int GROUP = 0;
    public static final int DEPT = 1;
    public static final int USER = 2;


    public SelectUserAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(GROUP, R.layout.item_group);
        addItemType(DEPT, R.layout.item_dept);
        addItemType(USER, R.layout.item_user);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case GROUP:
                final BookBean bean = (BookBean) item;
                if (bean.isSelect()) {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_finish);
                } else {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_unfinish);
                }

                helper.setText(R.id.tv_name, bean.getDeptName());
                if (bean.isExpanded()) {
                    helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_down_small);
                } else {
                    helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_right_small);
                }
                helper.getView(R.id.ll_dept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing rows above shifts it.
                        int pos = helper.getAdapterPosition();
                        if (bean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                helper.getView(R.id.ll_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The group's new state overwrites every department and user beneath it,
                        // whatever they held before. For example, selecting a group with two
                        // departments of three users each marks 1 + 2 + 6 = 9 beans. When the
                        // group has no departments, only its own flag changes.
                        bean.setSelect(!bean.isSelect());
                        if (bean.getDeptSorts() != null && bean.getDeptSorts().size() > 0) {
                            if (bean.isSelect()) {
                                for (AddBookBean data : bean.getDeptSorts()) {
                                    data.setSelect(true);
                                    if (data.getAddressBookList() != null && data.getAddressBookList().size() > 0) {
                                        for (BookUserBean bean : data.getAddressBookList()) {
                                            bean.setSelect(true);
                                        }
                                    }
                                }
                            } else {
                                for (AddBookBean data : bean.getDeptSorts()) {
                                    data.setSelect(false);
                                    if (data.getAddressBookList() != null && data.getAddressBookList().size() > 0) {
                                        for (BookUserBean bean : data.getAddressBookList()) {
                                            bean.setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        // The whole list is refreshed because the changed children may sit in any
                        // visible row, not just this one.
                        notifyDataSetChanged();
                    }
                });
                break;
            case DEPT:
                final AddBookBean addBook = (AddBookBean) item;
                if (addBook.isSelect()) {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_finish);
                } else {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_unfinish);
                }

                helper.setText(R.id.tv_name, addBook.getDeptName());
                if (addBook.isExpanded()) {
                    helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_down_small);
                } else {
                    helper.setBackgroundRes(R.id.iv_arrow, R.drawable.icon_arr_three_right_small);
                }
                helper.getView(R.id.ll_dept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (addBook.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                helper.getView(R.id.ll_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the same cascade one level down: only this department's users
                        // follow its new state, and the enclosing group's flag is left unchanged.
                        addBook.setSelect(!addBook.isSelect());
                        if (addBook.getAddressBookList() != null && addBook.getAddressBookList().size() > 0) {
                            if (addBook.isSelect()) {
                                for (BookUserBean data : addBook.getAddressBookList()) {
                                    data.setSelect(true);
                                }
                            } else {
                                for (BookUserBean data : addBook.getAddressBookList()) {
                                    data.setSelect(false);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
                break;
            default:
                // Every item type other than GROUP and DEPT is bound as a user row, so such items
                // must be BookUserBean or the cast throws.
                final BookUserBean item1 = (BookUserBean) item;
                // When isSign is true the phone and avatar views are hidden, though their content
                // is still bound below.
                if (item1.isSign()) {
                    helper.setVisible(R.id.tv_mobile, false);
                    helper.setVisible(R.id.iv_img, false);
                } else {
                    helper.setVisible(R.id.tv_mobile, true);
                    helper.setVisible(R.id.iv_img, true);
                }
                helper.setText(R.id.tv_name, item1.getStaffName());
                // A missing phone gets a fixed placeholder text instead of leaving the previous
                // row's number in a recycled view.
                if (!TextUtils.isEmpty(item1.getPhone())) {
                    helper.setText(R.id.tv_mobile, item1.getPhone());
                } else {
                    helper.setText(R.id.tv_mobile, "暂无电话");
                }
                if (item1.isSelect()) {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_finish);
                } else {
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.proc_unfinish);
                }
                if (!TextUtils.isEmpty(item1.getAvatar())) {
                    // The avatar value is a path appended to the configured image server prefix.
                    // It is loaded with a circular crop and kept in both the disk and memory
                    // caches.
                    String url = GT_Config.serConf.getImg_ser() + item1.getAvatar();

                    RequestOptions options = new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);

                    Glide.with(mContext)
                            .load(url)
                            .apply(options)
                            .into((ImageView) helper.getView(R.id.iv_img));
                } else {
                    // Clearing the Glide request and the drawable stops a recycled view from
                    // showing another user's avatar or receiving that user's late load.
                    Glide.with(mContext).clear((View) helper.getView(R.id.iv_img));
                    ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
                }
                helper.getView(R.id.ll_user).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this row is redrawn because a user has no children, and the parent
                        // department and group flags are not recomputed.
                        item1.setSelect(!item1.isSelect());
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                break;
        }
    }
}
