/*
 * Provides a fixed list of report reasons, each a Type2 code with its display text. The list is
 * built once in a static block and shared through get(). toString returns the text, so string
 * conversion of a reason gives the label to show.
 */
package com.dalretec.modellib.data.model;

import java.util.ArrayList;
import java.util.List;

public class ReportReason {

    /**
     * get() hands out this list object itself, so a caller that adds or removes entries changes it
     * for every other caller.
     */
    private static final List<ReportReason> reportTypes = new ArrayList<>();

    static {
        // Entries run in code order 1 to 6. CUSTOM (0) has no entry, and because the constructor
        // is private, new reasons cannot be created outside this class.
        reportTypes.add(new ReportReason(Type2.TYPE_ONE, "骚扰信息"));
        reportTypes.add(new ReportReason(Type2.TYPE_TWO, "色情信息"));
        reportTypes.add(new ReportReason(Type2.TYPE_THREE, "性别不符"));
        reportTypes.add(new ReportReason(Type2.TYPE_FOUR, "垃圾广告"));
        reportTypes.add(new ReportReason(Type2.TYPE_FIVE, "盗用他人资料"));
        reportTypes.add(new ReportReason(Type2.TYPE_SIX, "诈骗"));
    }

    /**
     * Int codes stored in the type field. CUSTOM is the only value without a built-in text.
     */
    public interface Type2 {
        int CUSTOM = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
        int TYPE_FIVE = 5;
        int TYPE_SIX = 6;
    }

    public int type;
    public String content;


    public static List<ReportReason> get() {
        return reportTypes;
    }

    private ReportReason(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Returns the text alone, with no type code, so the content shows wherever the object is
     * turned into a string.
     */
    @Override
    public String toString() {
        return content;
    }
}
