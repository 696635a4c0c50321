/*
 * A car offered for assignment, with its id, plate and vehicle type. All fields are strings set
 * from the response.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** A car that can be assigned. */
public class SelCarList implements Serializable {

    private String id;
    /**
     * Display text for the plate; the pair with the vehicle type is what a user picks from.
     */
    private String plateNumbers;
    private String vehicleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNumbers() {
        return plateNumbers;
    }

    public void setPlateNumbers(String plateNumbers) {
        this.plateNumbers = plateNumbers;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
