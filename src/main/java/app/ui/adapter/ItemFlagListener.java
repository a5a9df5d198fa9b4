/*
 * Reports a row's boolean flag change, keyed by its list position.
 */
package app.ui.adapter;

public interface ItemFlagListener {
    void onFlagChanged(int position, boolean isChecked);
}
