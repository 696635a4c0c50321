package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNotNull;

/** Helpers for the promotion and coupon jobs: menu taps by label, list rows, dialogs, the server's rows. */
public abstract class PromoTestBase extends AppTestBase {

    /** Each job starts from the seeded data. */
    @Before
    public void freshServer() throws Exception {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    protected static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    protected static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest ancestor that takes clicks). */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view showing " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected <T extends Activity> T openFromHome(String menu) {
        NewMainActivity main = loginFromStart();
        idle();
        clickText(main.getWindow().getDecorView(), menu);
        return next(main);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + a.getClass().getSimpleName());
    }

    protected static BaseQuickAdapter<?, ?> adapter(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** The row view at a position, laid out if the list has not been yet. */
    protected static View row(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, vh);
        return vh.itemView;
    }

    /** Taps a view of the latest dialog. */
    protected static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(id).performClick();
        idle();
    }

    protected static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    protected static List<JSONObject> rows(String table, String field, Object value) {
        return server.store().find(table, field, value);
    }

    protected static JSONObject wallet() {
        return server.store().findOne("merchantsWallet", "merchantId", "300001");
    }

    /** Goods of the seeded shop as the picker hands them back. */
    protected static ArrayList<GoodsListBean> goods(String... ids) {
        ArrayList<GoodsListBean> l = new ArrayList<>();
        for (String id : ids) l.add(JSON.parseObject(server.store().get("mallGoods", id).toJSONString(), GoodsListBean.class));
        return l;
    }
}
