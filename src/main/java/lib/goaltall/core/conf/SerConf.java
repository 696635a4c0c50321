package lib.goaltall.core.conf;

/**
 * Server addresses of one school, from a row of GT_Config.compusNameArrs (column 9 is the image server).
 */
public class SerConf {

    private String img_ser;

    public SerConf(String[] row) {
        img_ser = row.length > 9 ? row[9] : "";
    }

    public String getImg_ser() {
        return img_ser;
    }
}
