/*
 * A TextView subclass that lays out and draws text itself instead of using TextView's layout.
 * setMText splits a CharSequence into segments: single code points as Strings and styled ranges as
 * Span objects. onMeasure runs layoutText to pack those segments into Line rows within the
 * available width, and onDraw paints each row at the segment widths recorded during layout.
 * Adjacent plain strings are merged within a row, background-colored spans are split at the end of
 * a row with the remainder carried to the next, and drawable spans can make their row taller.
 * Layout results go into a static cache of soft references keyed by the text string, shared by all
 * instances. When useDefault is set, measuring and drawing fall back to TextView, which
 * setUseDefault feeds with the stored text.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class MsgTextView extends TextView {

    private int minHeight;
    private int maxWidth;
    private Context context;
    /**
     * Rows from the most recent layout. A cache hit replaces this list with a copy whose Line
     * objects are shared with the cache entry.
     */
    ArrayList<Line> lines = new ArrayList<Line>();
    private TextPaint paint = new TextPaint();
    private Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    private int textColor = Color.BLACK;

    /**
     * Pixel value derived from lineSpacingDp. It is added above the first row, between rows and,
     * for a single row, also below it.
     */
    private float lineSpacing;
    private int lineSpacingDp = 5;

    /**
     * Stays disabled at -1 until setParagraphSpacingDP is called. When positive, it replaces
     * lineSpacing after a row whose last plain-string segment ends with a newline.
     */
    private int paragraphSpacing = -1;

    //只有一行时的固定宽度，换行时为-1
    private int fixedWidth = -1;
    //最宽的一行的宽度
    private float maxLineWidth = -1;

    //可以作为容器的最大宽度
    private DisplayMetrics metrics;

    /**
     * Filled by setMText. layoutText also changes it when it splits a background-colored span into
     * two entries.
     */
    private ArrayList<Object> segments = new ArrayList<>();

    private boolean useDefault = false;

    /**
     * Separate from TextView's own text. Only setUseDefault copies it into TextView.
     */
    protected CharSequence text = "";

    private Paint bgPaint = new Paint();

    private Rect bgRect = new Rect();

    /**
     * Rounds to nearest by adding 0.5 before truncating; e.g. 30 px at scaledDensity 2 gives 15 +
     * 0.5, which truncates to 15.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Same rounding; e.g. the default 5 dp at density 3 gives 15.5, which truncates to 15 px, and
     * the 30 dp minimum height becomes 90 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public MsgTextView(Context context) {
        super(context);

        init(context);
    }

    public MsgTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * metrics is only allocated here; it is filled later, when onMeasure gets an UNSPECIFIED
     * width.
     */
    public void init(Context context) {
        this.context = context;
        paint.setAntiAlias(true);
        lineSpacing = dip2px(context, lineSpacingDp);
        minHeight = dip2px(context, 30);
        metrics = new DisplayMetrics();
    }

    /**
     * The value is also kept here, because onMeasure clamps the available width to it.
     */
    @Override
    public void setMaxWidth(int maxpixels) {
        super.setMaxWidth(maxpixels);
        maxWidth = maxpixels;
    }

    @Override
    public void setMinHeight(int minHeight) {
        super.setMinHeight(minHeight);
        this.minHeight = minHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useDefault) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Width is settled first because layoutText needs it; the height then comes from the
            // layout result.
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            int width = 0;
            int height = 0;

            // Get the width according to the measureSpec
            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                    // Must be this size
                    width = widthSize;
                    break;
                case MeasureSpec.AT_MOST:
                    // Can be this size or less
                    width = widthSize;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // Be whatever you want, limited to the screen width
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    width = metrics.widthPixels;
                    break;
            }
            // A non-positive maxWidth means no clamp.
            if (maxWidth > 0) {
                width = Math.min(width, maxWidth);
            }

            paint.setTextSize(this.getTextSize());
            paint.setColor(textColor);

            int textHeight = layoutText(width);

            // Shrinks to the content: with 10 px of padding on each side and a widest row of 200,
            // contentWidth is 220, and with 300 available the view is 220 wide. For a single row,
            // fixedWidth replaces this value even if it exceeds the available width.
            int contentWidth = getCompoundPaddingLeft() + (int) maxLineWidth + getCompoundPaddingRight();
            int size = Math.min(width, contentWidth);
            if (fixedWidth > -1) {
                size = fixedWidth;
            }
            width = size;

            // Get the height according to the measureSpec
            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                    // Must be this size
                    height = heightSize;
                    break;
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                    // Under AT_MOST the laid-out height is used even when it exceeds heightSize.
                    height = textHeight;
                    break;
            }
            height = height + getCompoundPaddingTop() + getCompoundPaddingBottom();

            // minHeight sets a floor; e.g. content of 40 px with no padding still measures 90 px
            // at density 3.
            height = Math.max(height, minHeight);
            // MUST CALL THIS
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useDefault) {
            super.onDraw(canvas);
            return;
        }
        // Nothing is drawn until a layout has produced rows, so drawing depends on onMeasure
        // having run first.
        if (lines.isEmpty()) {
            return;
        }

        int x = getCompoundPaddingLeft();
        float y = getCompoundPaddingTop() + lineSpacing;

        float h = y;
        // For a single row, the row is centered vertically; e.g. a measured height of 90 and a row
        // height of 40 give a top of 45 - 20 = 25.
        if (fixedWidth != -1) {
            h = getMeasuredHeight() / 2 - lines.get(0).height / 2;
        }

        for (Line line : lines) {
            boolean isLastLine = false;
            int xx = x;
            for (int i = 0; i < line.segments.size(); i++) {
                Object object = line.segments.get(i);
                int width = line.segmentWidths.get(i);
                paint.getFontMetrics(fontMetrics);

                // The baseline sits one descent above the bottom of the row, so taller rows (from
                // drawable spans) push the text down with them.
                float baseline = h + line.height - paint.getFontMetrics().descent;
                float top = baseline - line.height;
                float bottom = baseline + fontMetrics.descent;

                if (object instanceof String) {
                    String s = (String) object;
                    canvas.drawText(s, xx, baseline, paint);
                    xx += width;

                    // Plain strings are merged per line, so a newline can only be the tail of the
                    // line's last segment. Such a line is followed by paragraphSpacing, when set,
                    // instead of lineSpacing.
                    if (s.endsWith("\n") && i == line.segments.size() - 1) {
                        isLastLine = true;
                    }
                } else if (object instanceof Span) {
                    Span span = (Span) object;
                    Object object2 = span.span;
                    if (object2 instanceof DynamicDrawableSpan) {
                        // Drawable spans get their positions from text, so this path assumes text
                        // is the Spannable the span belongs to.
                        int start = ((Spannable) text).getSpanStart(object2);
                        int end = ((Spannable) text).getSpanEnd(object2);
                        ((DynamicDrawableSpan) object2).draw(canvas, text, start, end,
                                xx, (int) top, (int) baseline, (int) bottom, paint);
                        xx += width;
                    } else if (object2 instanceof BackgroundColorSpan) {
                        bgPaint.setColor(((BackgroundColorSpan) object2).getBackgroundColor());
                        bgPaint.setStyle(Paint.Style.FILL);
                        bgRect.left = xx;
                        int textSize = (int) getTextSize();
                        // The fill runs from about one text size above the baseline down to
                        // lineSpacing below it, so it also covers the gap before the next row.
                        bgRect.top = (int) (h + line.height - textSize - fontMetrics.descent);
                        bgRect.right = bgRect.left + width;
                        bgRect.bottom = (int) (h + line.height + lineSpacing - fontMetrics.descent);
                        canvas.drawRect(bgRect, bgPaint);
                        canvas.drawText(span.text.toString(), xx, h + line.height - fontMetrics.descent, paint);
                        xx += width;
                    } else {
                        canvas.drawText(span.text.toString(), xx, h + line.height - fontMetrics.descent, paint);
                        xx += width;
                    }
                }
            }
            // This must add the same amounts layoutText used when summing the height, or the rows
            // would not fit the measured height.
            if (isLastLine && paragraphSpacing > 0) {
                h += line.height + paragraphSpacing;
            } else {
                h += line.height + lineSpacing;
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        textColor = color;
    }

    /**
     * Returns the total height in pixels for an outer width that includes padding; it subtracts
     * the padding before packing. Rows are closed when the next segment does not fit in the
     * remaining space, or when the previous pass split a span.
     */
    private int layoutText(int width) {
        int cachedHeight = loadFromCache(text.toString(), width);
        if (cachedHeight > 0) {
            return cachedHeight;
        }

        float textSize = this.getTextSize();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float lineHeight = fontMetrics.bottom - fontMetrics.top;
        // Starting at lineSpacing matches onDraw, whose first row begins lineSpacing below the top
        // padding.
        float height = lineSpacing;
        int paddingLeft = getCompoundPaddingLeft();
        int paddingRight = getCompoundPaddingRight();
        width = width - paddingLeft - paddingRight;

        fixedWidth = -1;
        maxLineWidth = -1;
        lines.clear();
        Line line = new Line();
        float xPos = 0;
        boolean needNew = false;
        float segmentWidth = 0;
        // height of the current segment
        float h = 0;
        for (int index = 0; index < segments.size(); index++) {
            Object object = segments.get(index);
            // Takes the flag set by a split on the previous pass, so the split remainder always
            // starts a new row.
            boolean wrapBefore = needNew;
            needNew = false;
            if (object instanceof String) {
                String string0 = (String) object;
                segmentWidth = paint.measureText(string0);
                // A lone newline takes the rest of the row. With width 300 and xPos 120 it is 180
                // wide, xPos reaches 300, and the next segment with any width wraps.
                if ("\n".equals(object)) {
                    segmentWidth = width - xPos;
                }
                h = textSize;
            } else if (object instanceof Span) {
                Span span = (Span) object;
                Object o = span.span;

                if (o instanceof DynamicDrawableSpan) {
                    int start = ((Spannable) text).getSpanStart(o);
                    int end = ((Spannable) text).getSpanEnd(o);
                    // getSize fills fontMetricsInt, and the span's top-to-bottom extent can raise
                    // the current row's height.
                    segmentWidth = ((DynamicDrawableSpan) o).getSize(getPaint(), text, start, end, fontMetricsInt);
                    h = Math.abs(fontMetricsInt.top) + Math.abs(fontMetricsInt.bottom);
                    if (h > lineHeight) {
                        lineHeight = h;
                    }
                } else if (o instanceof BackgroundColorSpan) {
                    String str = span.text.toString();

                    segmentWidth = paint.measureText(str);
                    int startPos = str.length() - 1;
                    // shorten the text until it fits into the rest of the line
                    while (width - xPos < segmentWidth && startPos >= 0) {
                        segmentWidth = paint.measureText(str.substring(0, startPos));
                        startPos--;
                    }

                    if (startPos < str.length() - 1) {
                        Span before = new Span();
                        before.start = span.start;
                        before.end = before.start + startPos;
                        before.text = str.substring(0, startPos + 1);
                        before.span = span.span;

                        Span after = new Span();
                        after.start = before.end;
                        after.end = span.end;
                        after.text = str.substring(startPos + 1, str.length());
                        after.span = span.span;

                        // The fitting part replaces the current entry and the remainder follows it,
                        // so it is laid out on the next pass. needNew makes the check on that pass
                        // close the current line.
                        segments.set(index, before);
                        segments.add(index + 1, after);
                        object = before;
                        needNew = true;
                    }
                    h = textSize;
                } else {
                    String str = span.text.toString();
                    segmentWidth = paint.measureText(str);
                    h = textSize;
                }
            }

            // Closing a row records its right edge in maxLineWidth and adds its height plus the
            // paragraph or line spacing, using the same rule as onDraw.
            if (width - xPos < segmentWidth || wrapBefore) {
                lines.add(line);
                if (xPos > maxLineWidth) {
                    maxLineWidth = xPos;
                }

                int count = line.segments.size();
                if (paragraphSpacing > 0 && count > 0
                        && line.segments.get(count - 1) instanceof String
                        && ((String) line.segments.get(count - 1)).endsWith("\n")) {
                    height += line.height + paragraphSpacing;
                } else {
                    height += line.height + lineSpacing;
                }

                line = new Line();
                // The new row's height starts from the height of the segment that opens it.
                lineHeight = h;
                xPos = 0;
                needNew = false;
            }

            xPos = xPos + segmentWidth;
            // Consecutive plain strings become one entry with summed width; e.g. "a" at 10 px
            // followed by "b" at 12 px is stored as "ab" at 22 px.
            if (object instanceof String && line.segments.size() > 0
                    && line.segments.get(line.segments.size() - 1) instanceof String) {
                String string0 = "" + line.segments.get(line.segments.size() - 1) + object;
                segmentWidth = segmentWidth + line.segmentWidths.get(line.segments.size() - 1);
                line.segments.set(line.segments.size() - 1, string0);
                line.segmentWidths.set(line.segments.size() - 1, (int) segmentWidth);
                line.height = (int) lineHeight;
            } else {
                line.segments.add(object);
                line.segmentWidths.add((int) segmentWidth);
                line.height = (int) lineHeight;
            }
        }
        if (xPos > maxLineWidth) {
            maxLineWidth = xPos;
        }

        if (line != null && line.segments.size() > 0) {
            lines.add(line);
            height += lineSpacing + lineHeight;
        }

        // For a single row, fixedWidth becomes the row's width plus padding, and the height
        // becomes spacing above and below the row; e.g. 15 + 40 + 15 = 70.
        if (lines.size() <= 1) {
            fixedWidth = (int) xPos + paddingLeft + paddingRight;
            height = lineSpacing + lineHeight + lineSpacing;
        }

        int result = (int) height;
        // Saved under the outer width, because that is the width onMeasure passes when it looks
        // the layout up.
        saveToCache(width + paddingLeft + paddingRight, result);
        return result;
    }

    /**
     * Returns -1 when there is no entry, the soft reference was cleared, text size or width
     * differ, or a styled entry belongs to another text. On a hit, the lines list is copied but
     * the Line objects are shared with the cache.
     */
    private int loadFromCache(String key, int width) {
        SoftReference<CacheEntry> r = layoutCache.get(key);
        if (r != null) {
            CacheEntry e = r.get();
            if (e != null && e.textSize == this.getTextSize() && width == e.width
                    && (e.text == text || !(e.text instanceof Spannable) && !(text instanceof Spannable))) {
                maxLineWidth = e.maxLineWidth;
                lines = (ArrayList<Line>) e.lines.clone();
                fixedWidth = e.fixedWidth;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < lines.size(); i++) {
                    builder.append(lines.get(i).toString());
                }
                return e.height;
            }
        }
        return -1;
    }

    /**
     * The key is text.toString(), so a new entry for the same string replaces the old one even if
     * it was made for another width or text size.
     */
    private void saveToCache(int width, int height) {
        CacheEntry e = new CacheEntry();
        e.lines = (ArrayList<Line>) lines.clone();
        e.text = text;
        e.textSize = this.getTextSize();
        e.maxLineWidth = maxLineWidth;
        e.fixedWidth = fixedWidth;
        e.height = height;
        e.width = width;
        e.id = ++cacheCounter;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            builder.append(lines.get(i).toString());
        }
        SoftReference<CacheEntry> r = new SoftReference<CacheEntry>(e);
        layoutCache.put(text.toString(), r);
    }

    /**
     * Static, so layouts are shared by every instance. Only the referents can be cleared by the
     * garbage collector; the map keys stay.
     */
    private static HashMap<String, SoftReference<CacheEntry>> layoutCache = new HashMap<>();

    /**
     * Holds one finished layout together with the inputs it was computed for; loadFromCache
     * compares those inputs before reusing it.
     */
    class CacheEntry {
        public int id;
        public CharSequence text;
        ArrayList<Line> lines;
        public float textSize;
        public float maxLineWidth;
        public int fixedWidth;
        public int height;
        public int width;
    }

    private static int cacheCounter = 0;

    /**
     * Splits text into segments. CharacterStyle ranges are sorted by start, and each range that does
     * not start inside an earlier one becomes one Span entry. Text outside ranges becomes one String
     * per code point. Only requestLayout is
     * called, so TextView's own text is not changed.
     */
    public void setMText(CharSequence charSequence) {
        text = charSequence;
        segments.clear();
        ArrayList arrayList = new ArrayList<Span>();
        int mTextLength = 0;

        this.useDefault = false;
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            CharacterStyle[] characterStyles = spannable.getSpans(0, text.length(), CharacterStyle.class);
            for (int i = 0; i < characterStyles.length; i++) {
                int start = spannable.getSpanStart(characterStyles[i]);
                int end = spannable.getSpanEnd(characterStyles[i]);
                Span span = new Span();
                span.span = characterStyles[i];
                span.start = start;
                span.end = end;
                span.text = text.subSequence(start, end);
                arrayList.add(span);
            }
        }

        Span[] spans = new Span[arrayList.size()];
        arrayList.toArray(spans);
        // Sorting by start lets the walk below take ranges in text order and pass over any range
        // that starts inside one already taken.
        Arrays.sort(spans, 0, spans.length, new SpanStartComparator());
        arrayList.clear();

        for (int i = 0; i < spans.length; i++) {
            arrayList.add(spans[i]);
        }

        int currentSpanIndex = 0;
        String stringBuilder = text.toString();
        while (mTextLength < text.length()) {
            Object object;

            if (currentSpanIndex < arrayList.size()) {
                Span currentSpan = (Span) arrayList.get(currentSpanIndex);
                if (mTextLength < currentSpan.start) {
                    // A supplementary code point such as an emoji takes two chars, so the index
                    // advances by 2 and the String holds the whole code point.
                    Integer integer = stringBuilder.codePointAt(mTextLength);
                    if (Character.isSupplementaryCodePoint(integer)) {
                        mTextLength += 2;
                    } else {
                        mTextLength++;
                    }
                    object = new String(Character.toChars(integer));
                    segments.add(object);
                } else if (mTextLength > currentSpan.start) {
                    // starts inside a range already taken, so it is passed over
                    currentSpanIndex++;
                } else if (mTextLength >= currentSpan.start) {
                    object = currentSpan;
                    segments.add(object);
                    currentSpanIndex++;
                    // Jumps to the end of the range, so the whole styled range becomes a single
                    // segment.
                    mTextLength = currentSpan.end;
                }
            } else {
                Integer integer = stringBuilder.codePointAt(mTextLength);
                if (Character.isSupplementaryCodePoint(integer)) {
                    mTextLength += 2;
                } else {
                    mTextLength++;
                }
                object = new String(Character.toChars(integer));
                segments.add(object);
            }
        }
        // Only requests a new layout; the layout cache is still checked first, by text string.
        requestLayout();
    }

    /**
     * Turning this on copies the stored text and color into TextView; turning it off does not
     * clear what TextView already shows.
     */
    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
        if (useDefault) {
            setText(text);
            setTextColor(textColor);
        }
    }

    /**
     * Does not request a relayout; the new spacing is used the next time measuring or drawing
     * runs.
     */
    public void setLineSpacingDP(int dp) {
        lineSpacingDp = dp;
        lineSpacing = dip2px(context, lineSpacingDp);
    }

    public void setParagraphSpacingDP(int dp) {
        paragraphSpacing = dip2px(context, dp);
    }

    public int getLineSpacingDP() {
        return lineSpacingDp;
    }

    class Span {
        public int start, end;
        public Object span;
        public CharSequence text;
    }

    class Line {
        public ArrayList<Object> segments = new ArrayList<>();
        public ArrayList<Integer> segmentWidths = new ArrayList<>();
        public float height;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("height:" + height + "   ");
            for (int i = 0; i < segments.size(); i++) {
                builder.append(segments.get(i) + ":" + segmentWidths.get(i));
            }
            return builder.toString();
        }
    }

    /**
     * ComparatorをOverrideし、SpanをStartポジションのアセンディングでソートする
     * <p>
     * Override the Comparator to sort in ascending the span object by start
     * position
     */
    class SpanStartComparator implements Comparator {
        @Override
        public int compare(Object c1, Object c2) {
            return compareStart((Span) c1, (Span) c2);
        }

        public int compareStart(Span r1, Span r2) {
            // Subtraction gives ascending order by start; start offsets are character indices, so
            // the difference cannot overflow.
            return r1.start - r2.start;
        }
    }
}
