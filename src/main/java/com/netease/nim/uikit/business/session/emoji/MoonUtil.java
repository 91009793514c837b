package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;

import java.util.regex.Matcher;

/**
 * Shows the emoticon tags ("[name]", see EmojiManager) of a text being typed as their pictures.
 */
public class MoonUtil {

    /**
     * Puts the picture over each emoticon tag found in the count characters typed at start; a tag
     * with no picture stays as text.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        // When nothing was typed, or the range runs past the text's end, the text is left
        // unchanged.
        if (count <= 0 || editable.length() < start + count) {
            return;
        }
        // Matches only the typed slice, so offsets are relative to it. A tag at 0..7 with start 5
        // gets a span over 5..12.
        Matcher matcher = EmojiManager.getPattern().matcher(editable.subSequence(start, start + count));
        while (matcher.find()) {
            Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
            if (drawable != null) {
                // The span sizes and centres itself by these bounds. Without them the picture
                // would have zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                editable.setSpan(new ImageSpanAlignCenter(drawable), start + matcher.start(), start + matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
