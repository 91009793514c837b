/*
 * Turns chat text containing markup such as <tag url="...">label</tag> into a SpannableString.
 * Each tag is replaced by its label, and emoji codes become scaled image spans. When requested,
 * each label also gets a clickable span that passes its url to DeepLinkRouter on tap. Tags are
 * stripped before the emoji pass, so emoji offsets are computed on the final text.
 */
package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagSpanBuilder {

    /**
     * The pattern is non-greedy, so each match ends at the first following </tag>. Because '.'
     * does not match line breaks, a tag split across lines is left as plain text.
     */
    private static Pattern TAG_PATTERN = Pattern.compile("<tag.*?>.*?</tag>");

    public static SpannableString createSpannable(Context context, String msg, boolean clickable) {
        return createSpannableWithColor(context, msg, clickable, Color.BLUE);
    }

    public static SpannableString createSpannableWithColor(Context context, String msg, boolean clickable, int linkColor) {
        ArrayList<TagSpan> spans = new ArrayList<>();

        if(TextUtils.isEmpty(msg)) msg = "";

        Matcher tagMatcher = TAG_PATTERN.matcher(msg);

        while (tagMatcher.find()) {
            int start = tagMatcher.start();
            int end = tagMatcher.end();
            String tagContent = msg.substring(start, end);

            TagSpan tagSpan = parseTag(tagContent, linkColor);

            String str1 = msg.substring(0, start);
            String str2 = msg.substring(end);

            msg = str1 + tagSpan.getTag() + str2;

            tagSpan.setRange(start, start + tagSpan.getTag().length());

            spans.add(tagSpan);

            tagMatcher = TAG_PATTERN.matcher(msg);
        }

        SpannableString spannable = new SpannableString(msg);

        //Emot
        Matcher emotMatcher = EmojiManager.getPattern().matcher(msg);
        while (emotMatcher.find()) {
            int start = emotMatcher.start();
            int end = emotMatcher.end();

            // Emoji images are drawn at 0.45 of their intrinsic size. A code with no drawable
            // stays as text.
            Drawable drawable = getEmotDrawable(context, msg.substring(start, end), 0.45f);
            if (drawable != null) {
                ImageSpan imageSpan = new ImageSpanAlignCenter(drawable);
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // With clickable false the tags are still reduced to their labels, just without spans.
        if (clickable) {
            for (TagSpan span : spans) {
                spannable.setSpan(span, span.start, span.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    /**
     * The url is the first double-quoted value, and it is taken only when "url" appears anywhere
     * in the tag, ignoring case. The label is the text between the first '>' and the next '<'.
     * Without quotes, url stays null and the span ignores clicks.
     */
    private static TagSpan parseTag(String tagContent, int linkColor) {
        int startIndex, endIndex;
        String tag = null, url = null;
        TagSpan tagSpan;

        if (tagContent.toLowerCase().contains("url")) {
            startIndex = tagContent.indexOf("\"");
            endIndex = tagContent.indexOf("\"", startIndex + 1);
            if (endIndex > startIndex) {
                url = tagContent.substring(startIndex + 1, endIndex);
            }
        }

        startIndex = tagContent.indexOf(">");
        endIndex = tagContent.indexOf("<", startIndex);
        if (endIndex > startIndex) {
            tag = tagContent.substring(startIndex + 1, endIndex);
        }
        tagSpan = new TagSpan(tag, url, linkColor);
        return tagSpan;
    }

    private static Drawable getEmotDrawable(Context context, String text, float densityValue) {
        Drawable drawable = EmojiManager.getDrawable(context, text);
        if (drawable != null) {
            float boundsValue = drawable.getIntrinsicWidth() * densityValue;
            drawable.setBounds(0, 0, (int) (boundsValue), (int) (drawable.getIntrinsicHeight() * densityValue));
        }
        return drawable;
    }

    /**
     * Wraps the whole msg in one TagSpan. Returns null for a null or empty msg, so callers must
     * check.
     */
    public static SpannableString createLinkSpan(String msg, int linkColor, String url) {
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        SpannableString spannable = new SpannableString(msg);
        TagSpan tagSpan = new TagSpan(msg, url, linkColor);
        spannable.setSpan(tagSpan, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static class TagSpan extends ClickableSpan {
        private int color = Color.BLUE;
        private String tag;
        private String mUrl;
        private int start, end;

        TagSpan(String tag, String url) {
            this.tag = tag;
            this.mUrl = url;
        }

        TagSpan(String tag, String url, int color) {
            this.tag = tag;
            this.mUrl = url;
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);

            try {
                paint.setColor(color);
            } catch (Exception e) {
                paint.setColor(Color.BLUE);
            }
        }

        public String getTag() {
            return tag;
        }

        public void setRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void onClick(View widget) {
            try {
                if (TextUtils.isEmpty(mUrl)) return;
                Activity activity = (Activity) widget.getContext();
                DeepLinkRouter.handleUri(activity, mUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
