/*
 * Holds the same four fields and accessors as VersionDataBean: an int latest version, a download
 * address, an int isStop flag for whether the app is stopped, and a remark list. The ints default
 * to 0 and the other fields to null when unset.
 */
package com.veldalix.super_base.bean;

import java.util.List;

public class VersonBean {
    private int version;//最新版本号
    private String download;//下载地址

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    private int isStop;//app是否停用

    private List<String> versionRemark;//版本备注

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public List<String> getVersionRemark() {
        return versionRemark;
    }

    public void setVersionRemark(List<String> versionRemark) {
        this.versionRemark = versionRemark;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
