/*
 * Wraps an AreaCancelOrderDialog for picking people. builder must run before any other call, since
 * it creates the views and the dialog. setMeg then fills the shared list, and the two getters read
 * the listSign flags that row taps write back into the same SysUser objects. Both getters return
 * arrays as long as the whole list, not only the selection.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

import lib.goaltall.core.db.bean.SysUser;

/**
 * Multi-select dialog for people. getSysUser and getSysUserId give, per row, the name and id of
 * the chosen rows and null for the others. Buttons as in AreaCancelOrderDialog: the negative one
 * confirms.
 */
public class AlertCancelOrderDialog {

    private final AreaCancelOrderDialog dialog;

    public AlertCancelOrderDialog(Context context) {
        dialog = new AreaCancelOrderDialog(context);
    }

    public AlertCancelOrderDialog builder() {
        dialog.builder();
        dialog.setTitle("请选择人员");
        return this;
    }

    public void setMeg(List<SysUser> users) {
        dialog.setMeg(users);
    }

    public AlertCancelOrderDialog setPositiveButton(View.OnClickListener listener) {
        dialog.setPositiveButton(listener);
        return this;
    }

    public AlertCancelOrderDialog setNegativeButton(View.OnClickListener listener) {
        dialog.setNegativeButton(listener);
        return this;
    }

    /**
     * Per row, gives the chosen user's realName, falling back to userName only when realName is
     * null, so an empty realName is kept here although the list shows userName for it. For
     * example, three users with only the second chosen give {null, name, null}.
     */
    public String[] getSysUser() {
        List<SysUser> list = dialog.getSysUser();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            SysUser u = list.get(i);
            names[i] = u.isListSign() ? (u.getRealName() != null ? u.getRealName() : u.getUserName()) : null;
        }
        return names;
    }

    public String[] getSysUserId() {
        List<SysUser> list = dialog.getSysUser();
        String[] ids = new String[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i).isListSign() ? list.get(i).getId() : null;
        }
        return ids;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        dialog.dissmiss();
    }
}
