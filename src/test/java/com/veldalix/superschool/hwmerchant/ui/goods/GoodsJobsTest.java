package com.veldalix.superschool.hwmerchant.ui.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Jobs 1-8 of the goods area, each from the program's start against the replacement server. */
public class GoodsJobsTest extends GoodsTestBase {

    /** J1: categories with the three local ones, goods by category in goodsSeq order, the state tabs and their counts. */
    @Test
    public void browseGoodsByCategoryAndState() {
        GoodsManagerActivity gm = openGoods();
        RecyclerView classes = gm.findViewById(R.id.rv_goods_class);
        assertEquals(Arrays.asList("零食", "饮料", "文具", "到店商品", "必点商品", "进货商品"), names(data(classes), "categoryName"));
        assertEquals(Arrays.asList("薯片", "辣条"), names(data(gm, R.id.rv_goods), "goodsName"));

        tapRow(classes, 1);
        waitUntil(() -> names(data(gm, R.id.rv_goods), "goodsName").equals(Arrays.asList("可乐", "雪碧", "矿泉水")));
        assertEquals("全部(3) 在售(1) 售罄(1) 下架(1)", tabs(gm));

        gm.findViewById(R.id.rb_sell_out).performClick();
        waitUntil(() -> names(data(gm, R.id.rv_goods), "goodsName").equals(Arrays.asList("雪碧")));
        assertEquals("全部(3) 在售(1) 售罄(1) 下架(1)", tabs(gm));

        tapRow(classes, 3);
        waitUntil(() -> names(data(gm, R.id.rv_goods), "goodsName").equals(Arrays.asList("洗车券")));
        tapRow(classes, 4);
        waitUntil(() -> names(data(gm, R.id.rv_goods), "goodsName").equals(Arrays.asList("一次性餐具")));
    }

    static String tabs(GoodsManagerActivity gm) {
        return ((RadioButton) gm.findViewById(R.id.rb_all)).getText() + " " + ((RadioButton) gm.findViewById(R.id.rb_onsale)).getText() + " "
                + ((RadioButton) gm.findViewById(R.id.rb_sell_out)).getText() + " " + ((RadioButton) gm.findViewById(R.id.rb_sold_out)).getText();
    }
}
