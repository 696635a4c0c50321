package lib.goaltall.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date-time comparisons.
 */
public class TimeUtils {

    /**
     * Compares two "yyyy-MM-dd HH:mm" times: 1 when a is later, -1 when earlier, 0 when equal or
     * when either cannot be read.
     */
    public static int compare_date_Time(String a, String b) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            long x = df.parse(a).getTime();
            long y = df.parse(b).getTime();
            return x > y ? 1 : (x < y ? -1 : 0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
