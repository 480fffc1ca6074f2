package b3;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad size in dp.
 */
public class f_2 {
    /** The 320x50 banner. */
    public static final f_2 h = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
