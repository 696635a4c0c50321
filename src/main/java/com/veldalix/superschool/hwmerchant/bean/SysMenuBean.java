/*
 * Fixed once built: the constructor sets name, icon and code, and only getters follow.
 */
package com.veldalix.superschool.hwmerchant.bean;

// 功能菜单项: 名称, 图标资源, 编码
public class SysMenuBean {

    private String name;
    /**
     * icon is an int id that a caller resolves to an image; this class never loads it.
     */
    private int icon;
    private String code;

    public SysMenuBean(String name, int icon, String code) {
        this.name = name;
        this.icon = icon;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }
}
