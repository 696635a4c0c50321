package lib.goaltall.core.common_moudle.model.wel;

import java.io.Serializable;

/** A fee the student still owes for the charge year (shouldMon) and the part asked to defer (inputMon). */
public class ShouldChargeAmount implements Serializable {

    private String shouldId;
    private String finType;
    private double shouldMon;
    private double inputMon;

    public String getShouldId() {
        return shouldId;
    }

    public void setShouldId(String shouldId) {
        this.shouldId = shouldId;
    }

    public String getFinType() {
        return finType;
    }

    public void setFinType(String finType) {
        this.finType = finType;
    }

    public double getShouldMon() {
        return shouldMon;
    }

    public void setShouldMon(double shouldMon) {
        this.shouldMon = shouldMon;
    }

    public double getInputMon() {
        return inputMon;
    }

    public void setInputMon(double inputMon) {
        this.inputMon = inputMon;
    }
}
