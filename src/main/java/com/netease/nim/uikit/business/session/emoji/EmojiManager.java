package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The emoticons a text may hold as "[name]": the assets' emoji/emoji.xml lists each tag with its
 * picture file (&lt;Emoticon Tag="[name]" File="name.png"/&gt;) under emoji/.
 */
public class EmojiManager {

    private static final String EMOJI_DIR = "emoji/";
    /**
     * Matches a bracketed run with no brackets inside. In "a[[smile]b" it finds "[smile]", and
     * "[]" matches nothing.
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, String> files = new HashMap<>();
    private static boolean loaded;

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** The picture of the tag; null when the tag is no known emoticon. */
    public static Drawable getDrawable(Context context, String text) {
        String file = fileOf(context, text);
        if (file == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(EMOJI_DIR + file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null when the file is not a picture. The tag then stays as text.
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Synchronized because the one-time load and the map are shared by every caller.
     */
    private static synchronized String fileOf(Context context, String text) {
        if (!loaded) {
            // Set before parsing, so a failed or partial read is never retried. Tags read before a
            // failure stay usable.
            loaded = true;
            try (InputStream in = context.getAssets().open(EMOJI_DIR + "emoji.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "Emoticon".equals(parser.getName())) {
                        // For a duplicate Tag, the later entry wins. A missing File attribute
                        // stores null, so that tag shows no picture.
                        files.put(parser.getAttributeValue(null, "Tag"), parser.getAttributeValue(null, "File"));
                    }
                }
            } catch (Exception e) {
                // No emoticon list: no tag shows as a picture.
            }
        }
        return files.get(text);
    }
}
