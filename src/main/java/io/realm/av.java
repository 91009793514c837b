package io.realm;

import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.modellib.data.model.VideoConfig;

/**
 * Accessors for a model with two ints, two strings and two linked config objects.
 */
public interface av {
    void a(VideoConfig firstItem);

    void a(PronConfig secondItem);

    void ew(int scoreA);

    void ex(int scoreB);

    void fB(String label);

    void fC(String title);

    int yS();

    String yT();

    PronConfig yU();

    int yV();

    String yW();

    VideoConfig yX();
}
