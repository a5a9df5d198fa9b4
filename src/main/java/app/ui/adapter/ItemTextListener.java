/*
 * Reports a row's text edit by position, along with a field label.
 */
package app.ui.adapter;

public interface ItemTextListener {
    void onItemTextChanged(int position, String text,String field);
}
