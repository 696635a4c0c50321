package lib.goaltall.core.common_moudle.adapter.welcome;

import android.support.v4.app.FragmentManager;

import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/** Tabs of the green-channel detail: the same pager as the process detail's. */
public class GreenDetailPagerAdapter extends ProcDetailTabsAdapter {

    public GreenDetailPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }
}
