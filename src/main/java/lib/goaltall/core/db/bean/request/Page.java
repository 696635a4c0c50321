package lib.goaltall.core.db.bean.request;

/**
 * Paging of a query: page number (from 1) and page size.
 */
public class Page {

    private int page;
    private int size;

    public Page() {
    }

    public Page(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
