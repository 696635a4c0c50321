/*
 * Leaf row of the address book, type 2: one person with id, name, phone and avatar, plus select
 * and sign flags. It has no children, so it does not implement the expandable interface.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** Address book: one person (row type 2); sign marks an entry shown without phone and avatar. */
public class BookUserBean implements MultiItemEntity, Serializable {

    private String uid;
    private String staffName;
    private String phone;
    private String avatar;
    /**
     * When true the entry stands without a phone and avatar, so those may be empty.
     */
    private boolean sign;
    private boolean select;

    /**
     * Left out of fastjson output since it is a constant, not data.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return 2;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
