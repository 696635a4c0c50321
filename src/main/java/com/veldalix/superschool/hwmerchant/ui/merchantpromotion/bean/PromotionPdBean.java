/*
 * Declares an empty promotion product type with no fields or behaviour.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.bean;

public class PromotionPdBean {
}
