package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A file on the file server, or a picked local image. flg: 1 local path, -1 the "add" placeholder,
 * 0 a stored file.
 */
public class SysFile implements Serializable {

    private String id;
    private String fileurl;
    private int flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
