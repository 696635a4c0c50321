/*
 * Top level of the expandable address book: a group whose children are AddBookBean departments.
 * Item type and level are both 0. The adapter expands it through getSubItems, which is the same
 * list as deptSorts.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** Address book: a group of departments (row type 0). */
public class BookBean implements MultiItemEntity, IExpandable<AddBookBean>, Serializable {

    private String deptName;
    private boolean select;
    private boolean expanded;
    private List<AddBookBean> deptSorts;

    /**
     * Excluded from fastjson output, like getLevel and getSubItems, so the JSON holds only real
     * data.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return 0;
    }

    @JSONField(serialize = false)
    @Override
    public int getLevel() {
        return 0;
    }

    @JSONField(serialize = false)
    @Override
    public List<AddBookBean> getSubItems() {
        // Null when no departments were set; the group then has nothing to expand.
        return deptSorts;
    }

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

    public List<AddBookBean> getDeptSorts() {
        return deptSorts;
    }

    public void setDeptSorts(List<AddBookBean> deptSorts) {
        this.deptSorts = deptSorts;
    }
}
