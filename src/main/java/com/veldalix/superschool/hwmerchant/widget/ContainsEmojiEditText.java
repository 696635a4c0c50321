/*
 * An EditText that removes emoji as soon as they are typed or pasted. A TextWatcher registered by
 * every constructor scans the edited text by code point after each change. When any emoji is found
 * it deletes them in place and shows one toast. The static containsEmoji and isEmoji do the
 * detection and can also be used on their own.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

/**
 * 不允许输入 Emoji 表情的输入框: 输入的表情被去掉并提示
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    /**
     * Deleting from the Editable re-enters afterTextChanged synchronously. This flag makes those
     * nested calls return at once.
     */
    private boolean resetText;

    public ContainsEmojiEditText(Context context) {
        super(context);
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditText();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (resetText || !containsEmoji(s)) {
                    return;
                }
                resetText = true;
                int i = 0;
                // The walk goes by code point, so a surrogate pair is deleted as one unit. After a
                // deletion i is not advanced, because the following code point has shifted into
                // position i.
                while (i < s.length()) {
                    int cp = Character.codePointAt(s, i);
                    int n = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        s.delete(i, i + n);
                    } else {
                        i += n;
                    }
                }
                resetText = false;
                // Only one toast is shown per edit, however many emoji were removed.
                Toast.makeText(getContext(), "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static boolean containsEmoji(CharSequence source) {
        if (source == null) {
            return false;
        }
        // Returns true at the first match. Null or empty input is false.
        for (int i = 0; i < source.length(); ) {
            int cp = Character.codePointAt(source, i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // Every range is inclusive. For example, the supplementary code point 0x1F600 falls in the
        // first range and counts as one emoji, although it takes two chars.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3;
    }
}
