package com.mobile.gro247.browse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import localserver.LocalServer;

import org.robolectric.RuntimeEnvironment;

/** What the browse jobs' tests share: a signed-in retailer, the next screen, a tap on a grid cell. */
final class BrowseJobs {
    static final String PRODUCT_LIST = "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity";

    private BrowseJobs() {
    }

    /** Signs the seeded retailer in as the login does: a token from the server, kept in the app's preferences. */
    static void signIn(LocalServer server) {
        JsonObject customer = server.store().customerByMobile("0901234567");
        String token = server.store().issueToken("customer", customer);
        new Preferences(RuntimeEnvironment.getApplication()).saveUserToken(token);
    }

    /** The next screen the app starts, waiting while it talks to the server. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /** Lays the grid out on a phone-sized screen and returns the cell at [position]. */
    static View cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
