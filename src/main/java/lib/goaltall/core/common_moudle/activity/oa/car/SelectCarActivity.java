/*
 * Fetches free cars and free drivers for the requested period in two independent requests and
 * fills two single-choice lists. Each request drops ids already used, then appends to a pair of
 * parallel lists: the objects and their display strings. The pair is kept at matching indices, so
 * a checked row position picks the right object. The two requests may finish in either order.
 * sure() reads both checked positions and returns the chosen objects.
 */
package lib.goaltall.core.common_moudle.activity.oa.car;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.proc.SelCarList;
import lib.goaltall.core.common_moudle.entrty.proc.SelDriverList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Picks one car and one driver free during the use time (extra orderTime "from=to"); those already
 * assigned (extras carId, driverId: comma lists) are left out. Answers extras car and driver.
 */
public class SelectCarActivity extends GTBaseActivity {

    private ListView lvCar, lvDriver;
    private final List<SelCarList> cars = new ArrayList<>();
    private final List<SelDriverList> drivers = new ArrayList<>();
    /**
     * These lists back the two ListView adapters. Each name is added together with its object in
     * cars or drivers, so name i describes element i.
     */
    private final List<String> carNames = new ArrayList<>(), driverNames = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_select_car);
    }

    @Override
    protected void init() {
        initHead("分配车辆司机", 1, 1);
        topRightText.setText("确定");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        lvCar = findViewById(R.id.lv_car);
        lvDriver = findViewById(R.id.lv_driver);
        lvCar.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, carNames));
        lvDriver.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, driverNames));
        // String.valueOf turns a missing extra into the text "null" instead of throwing. With
        // limit -1, split keeps trailing empty parts: "a=" gives ["a", ""], while "a" gives a
        // single part, and to becomes "".
        String[] time = String.valueOf(getIntent().getStringExtra("orderTime")).split("=", -1);
        String from = time[0], to = time.length > 1 ? time[1] : "";
        ((TextView) findViewById(R.id.tv_order_time)).setText("用车时间：" + from + " 至 " + to);
        // Comma lists of ids already assigned to this request; for example "3,7" becomes
        // ["3","7"]. An empty or missing extra gives an empty list, so nothing is excluded.
        final List<String> usedCars = ids(getIntent().getStringExtra("carId"));
        final List<String> usedDrivers = ids(getIntent().getStringExtra("driverId"));
        // Both ends are URL-encoded so characters in the time text do not break the query, and the
        // same query string serves both requests.
        String query = "?from=" + Uri.encode(from) + "&to=" + Uri.encode(to);
        HttpUtils.httpReStringList(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "car/free" + query), "car", SelCarList.class, new OnSubscriber<List<SelCarList>>() {
            @Override
            public void onSuccess(List<SelCarList> list, String tag) {
                for (SelCarList c : list) {
                    // Matching is by exact string, so ids in the extra must be written exactly as
                    // getId returns them to be excluded.
                    if (usedCars.contains(c.getId())) continue;
                    cars.add(c);
                    carNames.add(c.getPlateNumbers() + "  " + c.getVehicleType());
                }
                ((ArrayAdapter) lvCar.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
        HttpUtils.httpReStringList(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "driver/free" + query), "driver", SelDriverList.class, new OnSubscriber<List<SelDriverList>>() {
            @Override
            public void onSuccess(List<SelDriverList> list, String tag) {
                for (SelDriverList d : list) {
                    if (usedDrivers.contains(d.getId())) continue;
                    drivers.add(d);
                    driverNames.add(d.getDriverName() + "  " + d.getTel() + "  驾龄" + d.getDrivingYears() + "年");
                }
                ((ArrayAdapter) lvDriver.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
    }

    private static List<String> ids(String joined) {
        // Arrays.asList returns a fixed-size list, which is fine here because the result is only
        // read with contains.
        return TextUtils.isEmpty(joined) ? new ArrayList<String>() : Arrays.asList(joined.split(","));
    }

    private void sure() {
        int car = lvCar.getCheckedItemPosition(), driver = lvDriver.getCheckedItemPosition();
        // INVALID_POSITION means nothing is checked. The size check also rejects a checked
        // position that has no matching object.
        if (car == ListView.INVALID_POSITION || car >= cars.size()) {
            toast("请选择车辆");
            return;
        }
        if (driver == ListView.INVALID_POSITION || driver >= drivers.size()) {
            toast("请选择司机");
            return;
        }
        Intent data = new Intent();
        // putExtra accepts these objects only as Serializable or Parcelable values, and the caller
        // reads them back under the keys car and driver.
        data.putExtra("car", cars.get(car));
        data.putExtra("driver", drivers.get(driver));
        setResult(RESULT_OK, data);
        finish();
    }
}
