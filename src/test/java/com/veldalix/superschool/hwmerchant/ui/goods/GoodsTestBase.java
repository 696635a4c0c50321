package com.veldalix.superschool.hwmerchant.ui.goods;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Query;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the goods screens: the way in, the title menu, number wheels, the category dialog, the goods on the server. */
public abstract class GoodsTestBase extends AppTestBase {

    /** From the start: log in, then home → 商品管理, with the categories and the first category's goods loaded. */
    protected GoodsManagerActivity openGoods() {
        GoodsManagerActivity gm = openFromHome("商品管理");
        waitUntil(() -> data(gm.findViewById(R.id.rv_goods_class)).size() > 3 && !data(gm.findViewById(R.id.rv_goods)).isEmpty());
        return gm;
    }

    /** The goods manager's title menu entry (分类管理 / 批量修改). */
    protected <T extends Activity> T titleMenu(GoodsManagerActivity gm, String entry) {
        titleAction(gm);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(findText(menu, entry));
        return next(gm);
    }

    static RecyclerView.ViewHolder vh(RecyclerView rv, int position) {
        return rv.getChildViewHolder(item(rv, position));
    }

    /** The add-good screen, opened with the add button of 商品管理. */
    protected AddGoodActivity openAdd(GoodsManagerActivity gm) {
        click(gm, R.id.btn_big_data);
        return next(gm);
    }

    /** Drags a number wheel upwards by a few rows (later values), slowly, as a finger would. */
    static void dragUp(View wheel) {
        idleFor(100);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20000, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight(), 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 30000, MotionEvent.ACTION_UP, x, y - wheel.getHeight(), 0));
        idleFor(2000);
    }

    /** Types into the latest AddCateGoryDialog and confirms. */
    static void enterInDialog(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.et_name)).setText(text);
        click(d.findViewById(R.id.tv_ok));
    }

    static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    static List<JSONObject> rows(String table, String field, String value, String orderBy) {
        Query q = new Query().where(field, "EQ", value);
        if (orderBy != null) q.orders.add(new String[]{orderBy, "asc"});
        return server.store().query(table, q).rows;
    }

    static JSONObject good(String name) {
        List<JSONObject> l = rows("mallGoods", "goodsName", name, null);
        return l.isEmpty() ? null : l.get(0);
    }

    static List<String> names(List<?> beans, String field) {
        List<String> out = new ArrayList<>();
        for (Object b : beans) out.add(((JSONObject) JSONObject.toJSON(b)).getString(field));
        return out;
    }
}
