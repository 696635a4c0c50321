/*
 * Middle level of a three-level expandable address book: one department whose children are
 * BookUserBean rows. Its item type and level are both 1, between BookBean at 0 and people at 2.
 * The expandable adapter reads getSubItems and the expanded flag to show or hide the people.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** Address book: a department with its people (row type 1). */
public class AddBookBean implements MultiItemEntity, IExpandable<BookUserBean>, Serializable {

    private String deptName;
    private boolean select;
    private boolean expanded;
    private List<BookUserBean> addressBookList;

    /**
     * These computed getters are kept out of fastjson output, so the JSON carries no type, no
     * level and no second copy of the people.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return 1;
    }

    @JSONField(serialize = false)
    @Override
    public int getLevel() {
        return 1;
    }

    @JSONField(serialize = false)
    @Override
    public List<BookUserBean> getSubItems() {
        // Returns the same list as getAddressBookList, so edits through either are seen by both.
        return addressBookList;
    }

    /**
     * Not excluded from JSON, so a serialized entry keeps whether it was open.
     */
    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<BookUserBean> getAddressBookList() {
        return addressBookList;
    }

    public void setAddressBookList(List<BookUserBean> addressBookList) {
        this.addressBookList = addressBookList;
    }
}
