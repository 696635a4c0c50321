/*
 * Builds the employee screens directly after login and checks what they show. This covers the
 * visible employee tab of EmployeeActivity, the info screen its rows open, and the list and
 * login-account screens, which open with nothing listed.
 */
package com.veldalix.superschool.hwmerchant.ui.employee;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.my.EmployeeLoginAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The employee screens nothing in the app starts, as far as the code takes them. */
public class EmployeeJobsTest extends AppTestBase {

    @Test
    public void employeeTabsListRowsThatOpenTheInfoScreen() {
        loginFromStart();
        EmployeeActivity a = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        idle();
        RecyclerView rv = null;
        // Several FmEmployee tabs can be in the fragment manager; the one with a user-visible hint
        // and a created view supplies the list, and if more than one matches, the last wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmEmployee && f.getUserVisibleHint() && f.getView() != null) rv = f.getView().findViewById(R.id.rvBase);
        }
        assertNotNull(rv);
        // The visible tab holds six rows, and tapping the first starts EmployeeInfoActivity.
        assertEquals(6, rowCount(rv));
        item(rv, 0).performClick();
        assertEquals(EmployeeInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // EmployeeInfoActivity, built on its own without extras, still reaches a content view.
        assertNotNull(Robolectric.buildActivity(EmployeeInfoActivity.class).setup().get().findViewById(android.R.id.content));
    }

    @Test
    public void employeeListAndLoginAccountScreensOpenEmpty() {
        loginFromStart();
        EmployeeListActivity list = Robolectric.buildActivity(EmployeeListActivity.class).setup().get();
        assertNotNull(list.findViewById(R.id.rv_base_list));
        EmployeeLoginAccountActivity accounts = Robolectric.buildActivity(EmployeeLoginAccountActivity.class).setup().get();
        // The account list opens with zero rows.
        assertEquals(0, rowCount(accounts.findViewById(R.id.rv_pd_shop)));
    }
}
