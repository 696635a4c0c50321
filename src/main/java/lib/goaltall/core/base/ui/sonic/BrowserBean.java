/*
 * Carries one detail-page item as a Serializable intent extra: the title and content are fixed by
 * the constructor, while the file id list and date are set afterwards and may stay null.
 */
package lib.goaltall.core.base.ui.sonic;

import java.io.Serializable;

/**
 * An item shown on the detail page: title, HTML content, attached file ids (comma-separated)
 * and date.
 */
public class BrowserBean implements Serializable {

    private String title;
    private String content;
    /**
     * Sent to UploadManager as is. Null or empty means the item has no attachments.
     */
    private String filelist;
    /**
     * Passed to the page as display text, with no parsing.
     */
    private String datetimte;

    public BrowserBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFilelist() {
        return filelist;
    }

    public void setFilelist(String filelist) {
        this.filelist = filelist;
    }

    public String getDatetimte() {
        return datetimte;
    }

    public void setDatetimte(String datetimte) {
        this.datetimte = datetimte;
    }
}
