/*
 * A driver offered for assignment, with id, name, phone and years of driving. All fields are
 * strings taken as they arrive.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** A driver that can be assigned. */
public class SelDriverList implements Serializable {

    private String id;
    private String driverName;
    private String tel;
    /**
     * Kept as a string, so it is never checked as a number here.
     */
    private String drivingYears;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDrivingYears() {
        return drivingYears;
    }

    public void setDrivingYears(String drivingYears) {
        this.drivingYears = drivingYears;
    }
}
