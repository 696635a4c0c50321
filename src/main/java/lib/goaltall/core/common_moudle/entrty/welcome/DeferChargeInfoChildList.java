/*
 * One deferred fee of a green-channel application. WelGreenDetailAdapter shows its item name and
 * amount.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

/** One deferred fee of a green-channel application. */
public class DeferChargeInfoChildList implements Serializable {

    private String project;
    /**
     * A string shown as it arrives; it is not summed or parsed here.
     */
    private String money;
    /**
     * Not drawn by the adapter.
     */
    private String payableId;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayableId() {
        return payableId;
    }

    public void setPayableId(String payableId) {
        this.payableId = payableId;
    }
}
