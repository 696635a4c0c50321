/*
 * Callback that reports a removed item's list position together with its price, as a BigDecimal so
 * the amount keeps its exact decimal value.
 */
package com.veldalix.superschool.hwmerchant.inter;

import java.math.BigDecimal;

public interface DeleteDataInterface {

    public  void delete(int position, BigDecimal price);

}
