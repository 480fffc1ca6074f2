/*
 * Lets the steps list report a tapped row and whether it is native.
 */
package ads;

/**
 * Told which row of CardAdapter was tapped; isLocked is true for a native row.
 */
public interface ItemClickListener {
    void onItemClick(int position, boolean isLocked);
}
