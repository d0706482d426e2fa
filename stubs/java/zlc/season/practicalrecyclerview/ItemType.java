/*
 * Stand-in for the PracticalRecyclerView library's ItemType: an item that names its own view type;
 * only the member this app calls.
 */
package zlc.season.practicalrecyclerview;

public interface ItemType {
    int itemType();
}
