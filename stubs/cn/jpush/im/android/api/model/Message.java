// Stand-in for JMessage's Message (cn.jpush.im.android.api.model): an IM message holding its content and
// the id the server gave it.
package cn.jpush.im.android.api.model;

import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.im.android.api.content.MessageContent;

public class Message {
    private static final AtomicLong NEXT_SERVER_ID = new AtomicLong(1);
    private final MessageContent content;
    private final Long serverMessageId = NEXT_SERVER_ID.getAndIncrement();

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public Long getServerMessageId() {
        return serverMessageId;
    }
}
