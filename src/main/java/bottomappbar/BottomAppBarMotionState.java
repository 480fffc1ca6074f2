package bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

/**
 * All fields start at 0f; the constructor only calls the EdgeTreatment base.
 */
public class BottomAppBarMotionState extends EdgeTreatment implements Cloneable {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float width;
    public float height;

    protected BottomAppBarMotionState() {
        super();
    }
}
