/*
 * Receives JPush IM message-arrival and notification-tap events and parses an order out of the
 * message's "content" extra. It then speaks a matching alert through TTSUtils. For orders that are
 * not closed, when automatic picking is on, it also sends a pick request through OrderDataManager.
 * A message handled on arrival has its server id recorded, so the later tap on its notification is
 * consumed instead of announcing the order a second time. Pick replies go to an anonymous
 * subscriber that prints the order captured for that request, while errors are shown as short
 * toasts.
 */
package com.veldalix.superschool.hwmerchant.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.print.PrintUtils;
import com.veldalix.superschool.hwmerchant.utils.TTSUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns order pushes into a spoken alert and, for new orders, sends an automatic pick request. It
 * also handles that request's errors.
 */
public class GlobalEventListener implements OnSubscriber {
    /**
     * Context given to the constructor, passed to the printing calls.
     */
    private Context appContext;
    /** Server ids of messages already handled on arrival, kept until their notification is tapped. */
    private final Set<Long> handledMessageIds = Collections.synchronizedSet(new HashSet<Long>());

    public GlobalEventListener(Context context) {
        appContext = context;
    }

    /**
     * Handles a notification tap. A message whose id was recorded on arrival is removed from the
     * set and dropped, so a second tap on the same notification would be processed. A null message
     * reaches jumpToActivity, which ignores it.
     */
    public void onEvent(NotificationClickEvent event) {
        Message msg = event.getMessage();
        if (msg != null && handledMessageIds.remove(msg.getServerMessageId())) {
            return;
        }
        jumpToActivity(msg);
    }

    /**
     * Handles a message on arrival: records its server id first, when it has one, then processes
     * it right away.
     */
    public void onEvent(MessageEvent event) {
        Message msg = event.getMessage();
        if (msg != null && msg.getServerMessageId() != null) {
            handledMessageIds.add(msg.getServerMessageId());
        }
        jumpToActivity(msg);
    }

    /**
     * Ignores a null message, null content, or a "content" extra that is empty or lacks the text
     * orderCode. A closed order is announced as a refund request. Any other order is either
     * auto-picked or just announced, depending on the AUTO_PICK_ORDER preference.
     */
    private void jumpToActivity(Message msg) {
        if (msg != null && msg.getContent() != null) {
            String content = msg.getContent().getStringExtra("content");
            if (!TextUtils.isEmpty(content) && content.contains("orderCode")) {
                /*极光推送数据格式是 com.alibaba.fastjson.JSONObject，
                但是会多一个name 叫body ，里面才是bean数据 所以在解析一次*/
                com.alibaba.fastjson.JSONObject temp1 = com.alibaba.fastjson.JSONObject.parseObject(content);
                String temp2 = temp1.getString("body");
                // Also overwrites the shared order field, which the listener's own onSuccess
                // prints.
                order = com.alibaba.fastjson.JSONObject.parseObject(temp2, OrderListBean.class);
                if (order != null) {
                    String speakMsg;
                    // A status equal to this closed value means a refund request; the refund slip
                    // is printed only when the message field holds the same value too.
                    if ("关闭".equals(order.getOrderStatus())) {
                        speakMsg = "您有一个订单申请退款，请及时处理";
                        if ("关闭".equals(order.getMessage())) {
                            PrintUtils.printFundOrder(appContext, order);
                        }
                    } else {
                        // Stored setting that defaults to true when never saved, so auto-pick is
                        // on until the user turns it off.
                        boolean autoPickOrder = (boolean) SharedPreferencesUtils.get("AUTO_PICK_ORDER", true);
                        if (autoPickOrder) {
                            speakMsg = "您有一个新订单，已经帮您自动接单了";
                            // The request body carries the parsed order's code, status, id and
                            // merchant code.
                            JSONObject params = new JSONObject();
                            params.put("orderCode", order.getOrderCode());
                            params.put("orderStatus", order.getOrderStatus());
                            params.put("id", order.getId());
                            params.put("merchantCode", order.getMerchantCode());
                            // The "pick" tag routes the reply to onSuccess, which prints the
                            // order captured for this request.
                            final OrderListBean pickedOrder = order;
                            OrderDataManager.getInstance().pickOrder(params, "pick", new OnSubscriber() {
                                @Override
                                public void onError(String message, String tag) {
                                    // Errors and dialog calls are forwarded to the outer listener:
                                    // errors are toasted, and the dialog methods do nothing.
                                    GlobalEventListener.this.onError(message, tag);
                                }

                                @Override
                                public void onSuccess(Object obj, String tag) {
                                    if ("pick".equals(tag)) {
                                        showToast("接单成功");
                                        PrintUtils.printOrder(appContext, pickedOrder);
                                    }
                                }

                                @Override
                                public void showDialog(String tag) {
                                    GlobalEventListener.this.showDialog(tag);
                                }

                                @Override
                                public void hideDialog(String tag) {
                                    GlobalEventListener.this.hideDialog(tag);
                                }
                            });
                        } else {
                            speakMsg = "您有一个新订单，请及时处理";
                        }
                    }
                    // Reached for every parsed order once one of the three messages has been
                    // chosen, right after any pick request is issued.
                    TTSUtils.getInstance().speakText(speakMsg);
                }
            }
        }
    }


    /**
     * Holds the last parsed order. Each pick request prints the order captured when it was sent.
     */
    private OrderListBean order;
    /**
     * Shows the error text as a short toast, for the listener's own requests and for forwarded
     * pick errors.
     */
    @Override
    public void onError(String message, String tag) {
        showToast(message);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        if ("pick".equals(tag)) {
            showToast("接单成功");
            PrintUtils.printOrder(appContext, order);
        }
    }

    @Override
    public void showDialog(String tag) {

    }

    @Override
    public void hideDialog(String tag) {

    }

    /**
     * Short toast through LKToastUtil, shared by the error and pick-success paths.
     */
    public void showToast(@NonNull String msg) {
        LKToastUtil.showToastShort(msg);
    }
}
