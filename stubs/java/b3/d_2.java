package b3;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad request, made by its builder.
 */
public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
