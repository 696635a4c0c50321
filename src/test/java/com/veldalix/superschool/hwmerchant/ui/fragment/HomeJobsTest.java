/*
 * Exercises the home tab of the main screen after loginAndLoadHome. It covers the dashboard data
 * and its refresh, the announcement and banner pages, the business-status picker, the WeChat check
 * and every grid entry. Server rows are changed directly in server.store() before a
 * pull-to-refresh, so the test can see the screen reload them. Web pages are checked through
 * Robolectric's WebView shadow, which records loaded URLs and evaluated JavaScript, and the pager
 * helper pulls the ViewPager out of the Banner so that single pages can be clicked.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.ui.MainScreenSteps;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.WebViewBecomeARiderActivity;
import com.veldalix.superschool.hwmerchant.ui.complaint.ComplaintActivity;
import com.veldalix.superschool.hwmerchant.ui.discount.NewCouPonActivity;
import com.veldalix.superschool.hwmerchant.ui.goods.GoodsManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.PromotionMainActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.withdrawalAndReconciliationActivity;
import com.veldalix.superschool.hwmerchant.ui.my.CustomerCareManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.my.RefundOrderActivity;
import com.veldalix.superschool.hwmerchant.ui.statistics.BusinessStatistissActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreInfoActivity;
import com.youth.banner.Banner;

import org.junit.Test;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends MainScreenSteps {

    /** Job 2: the shop, its banners, the three best-selling shops of the school, the announcements; pull to refresh. */
    @Test
    public void dashboardShowsShopBannersShopsAndNotices() {
        NewMainActivity main = loginAndLoadHome();
        View home = fragment(main, FmHome.class).getView();
        // The logged-in merchant is 300001; its state reads 营业中, and its name is third among the
        // school's shops, with monthly sales of 300.
        assertEquals("300001", MerchantMoudle.getMerchant().getId());
        assertEquals("营业中", text(home, R.id.tv_assistant_store_status));
        assertEquals(2, pager(home).getAdapter().getCount());
        assertEquals("国通奶茶", text(home, R.id.tv_fm_sh_name1));
        assertEquals("国通面馆", text(home, R.id.tv_fm_sh_name2));
        assertEquals("国通便利店", text(home, R.id.tv_fm_sh_name3));
        assertEquals("月销单量:300", text(home, R.id.tv_fm_sh_yx));
        // Five announcement rows are shown; 寒假营业安排 is among them and 平台上线公告 is not.
        assertEquals(5, count(home, R.id.rv_notification));
        assertTrue(findText(home, "寒假营业安排") != null);
        assertNull(findText(home, "平台上线公告"));

        // The new announcement and the renamed merchant exist only in the store, so the screen
        // shows both only after autoRefresh has reloaded them.
        JSONObject notice = new JSONObject();
        notice.put("title", "刷新后的新公告");
        notice.put("content", "内容");
        server.store().insert("announcement", notice);
        server.store().get("merchant", "300001").put("merchantName", "国通便利店二店");
        ((MyRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> findText(home, "刷新后的新公告") != null && "国通便利店二店".equals(text(home, R.id.tv_item_fm_pd_name)));
    }

    /** Job 3: an announcement opens the detail page with its title, content, date and files. */
    @Test
    public void announcementOpensDetail() {
        NewMainActivity main = loginAndLoadHome();
        clickText(fragment(main, FmHome.class).getView(), "食品安全检查通知");
        BrowserActivity detail = next(main);
        WebView web = detail.findViewById(R.id.browser_webview);
        // The detail page is a local asset filled in by JavaScript once onPageFinished runs; the
        // test calls that itself because the shadow WebView loads nothing.
        assertEquals("file:///android_asset/detail/index.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // setDetail receives the title, the content and the date in that order; the attached files
        // follow in a later setFiles call that holds the download path of file 600001.
        assertTrue(js, js.startsWith("setDetail(\"食品安全检查通知\",\"本周五将进行食品安全检查，请做好准备。\",\"2024-01-04 10:00:00\")"));
        waitUntil(() -> shadowOf(web).getLastEvaluatedJavascript().startsWith("setFiles("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("/file/download/600001"));
    }

    /** Job 4: a banner with a link opens it in the web page screen; one without does nothing. */
    @Test
    public void bannerOpensItsLink() {
        NewMainActivity main = loginAndLoadHome();
        ViewPager pager = pager(fragment(main, FmHome.class).getView());
        // Pager child 1 carries no link, so clicking it starts nothing; child 0 opens
        // WebViewBecomeARiderActivity on its asset page.
        pager.getChildAt(1).performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());
        pager.getChildAt(0).performClick();
        WebViewBecomeARiderActivity web = next(main);
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/private.html", shadowOf(view).getLastLoadedUrl());
        // The page's client loads any further URL in the same WebView, so the last loaded URL
        // changes to other.html.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///android_asset/other.html");
        assertEquals("file:///android_asset/other.html", shadowOf(view).getLastLoadedUrl());
    }

    /** Job 5: the business status picked is saved on the server and the badge follows. */
    @Test
    public void statusChangeSavedAndBadgeFollows() {
        NewMainActivity main = loginAndLoadHome();
        View home = fragment(main, FmHome.class).getView();
        home.findViewById(R.id.tv_assistant_store_status).performClick();
        idle();
        // Wheel index 1 saves merchantState "1" and the badge reads 休息中; index 2 below saves "2"
        // for 暂停营业.
        pickWheel(1);
        waitUntil(() -> "休息中".equals(text(home, R.id.tv_assistant_store_status)));
        assertEquals("1", server.store().get("merchant", "300001").getString("merchantState"));
        assertEquals("商户状态设置成功", lastToast());

        home.findViewById(R.id.tv_assistant_store_status).performClick();
        idle();
        pickWheel(2);
        waitUntil(() -> "暂停营业".equals(text(home, R.id.tv_assistant_store_status)));
        assertEquals("2", server.store().get("merchant", "300001").getString("merchantState"));

        // State "3" is set on the server only, and after a refresh the badge shows 终止合作, so the
        // badge follows the server value rather than the last pick.
        server.store().get("merchant", "300001").put("merchantState", "3");
        ((MyRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> "终止合作".equals(text(home, R.id.tv_assistant_store_status)));
    }

    /** Job 7: without WeChat the code's own check answers; with it, WeChat is brought up. */
    @Test
    public void wechatMiniProgramNeedsWechat() {
        NewMainActivity main = loginAndLoadHome();
        View home = fragment(main, FmHome.class).getView();
        // With no WeChat package installed, the click only shows a toast and starts nothing.
        home.findViewById(R.id.ll_abs_manage).performClick();
        idle();
        assertEquals("请先安装微信", lastToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The WeChat package is registered with application info and a signature so that the
        // installed package carries those fields.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(main.getPackageManager()).installPackage(wx);
        // The LauncherUI activity with a MAIN/LAUNCHER filter gives a launch query for the package
        // something to resolve, and the next started intent must point at it.
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, f);
        home.findViewById(R.id.ll_abs_manage).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
    }

    /** Job 8: each entry of the feature grid, and the customer-service icon, opens its screen. */
    @Test
    public void featureGridOpensScreens() {
        NewMainActivity main = loginAndLoadHome();
        View home = fragment(main, FmHome.class).getView();
        // labels and screens are parallel arrays: the entry at index i must start screens[i], and
        // the label is also the assertion message, so a failing entry names itself.
        String[] labels = {"商品管理", "商户管理", "经营统计", "促销管理", "优惠劵", "对账提现", "投诉处理", "退款审批"};
        Class<?>[] screens = {GoodsManagerActivity.class, StoreInfoActivity.class, BusinessStatistissActivity.class,
                PromotionMainActivity.class, NewCouPonActivity.class, withdrawalAndReconciliationActivity.class,
                ComplaintActivity.class, RefundOrderActivity.class};
        for (int i = 0; i < labels.length; i++) {
            clickText(home, labels[i]);
            assertEquals(labels[i], screens[i], startedClass(main));
        }
        // The customer-service icon sits outside the grid and opens CustomerCareManagerActivity.
        home.findViewById(R.id.img_home_customer_service).performClick();
        idle();
        assertEquals(CustomerCareManagerActivity.class, startedClass(main));
    }

    private static ViewPager pager(View home) {
        // Banner keeps its pages in a ViewPager child; the first ViewPager among its direct
        // children is returned, and an AssertionError is thrown if there is none.
        Banner banner = home.findViewById(R.id.banner);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        throw new AssertionError("no pager");
    }
}
