package holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adapter.DelegateAdapter;

/** The row of a tree node that brings no row builder of its own: its item's text. */
public class DefaultViewHolder extends DelegateAdapter.ItemCallbacks {
    public DefaultViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(DelegateAdapter node, Object data) {
        TextView view = new TextView(holderContext);
        view.setText(String.valueOf(data));
        return view;
    }
}
