package io.realm;

import com.dalretec.modellib.data.model.live.AnchorInfo;

/**
 * Accessor pairs for an object holding an AnchorInfo link, five strings and one int.
 */
public interface eo {
    public AnchorInfo AC();
    public void a(AnchorInfo value);
    public String AD();
    public void gm(String value);
    public String AE();
    public void gn(String value);
    public String AF();
    public void go(String value);
    public String AG();
    public void gp(String value);
    public String AH();
    public void gq(String value);
    public int Ac();
    public void eK(int value);
}
