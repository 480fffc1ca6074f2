package bottomappbar;

/**
 * All fields start at 0f; the constructor only passes 0 to the f5.e_2 base.
 */
public class BottomAppBarMotionState extends f5.e_2 implements Cloneable {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float width;
    public float height;

    protected BottomAppBarMotionState() {
        super(0);
    }
}
