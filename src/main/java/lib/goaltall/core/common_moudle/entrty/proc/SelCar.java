/*
 * Pairs a chosen car with its driver, so both travel as one value.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/** A car assigned together with its driver. */
public class SelCar implements Serializable {

    private SelCarList car;
    private SelDriverList driver;

    /**
     * No setters exist, so the pair is fixed once built.
     */
    public SelCar(SelCarList car, SelDriverList driver) {
        this.car = car;
        this.driver = driver;
    }

    public SelCarList getCar() {
        return car;
    }

    public SelDriverList getDriver() {
        return driver;
    }
}
