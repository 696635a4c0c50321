// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): scales the density of the given Resources so that
// the screen width equals the manifest meta-data design_width_in_dp (read by InitProvider); no-op until that is known.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    static volatile float designWidthInDp;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null || designWidthInDp <= 0) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        DisplayMetrics sys = Resources.getSystem().getDisplayMetrics();
        if (dm.widthPixels <= 0 || sys.density <= 0) return;
        float density = dm.widthPixels / designWidthInDp;
        if (dm.density == density) return;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * (sys.scaledDensity / sys.density);
    }
}
