package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.accountmanagement.AccountActivity;

import org.robolectric.Robolectric;

/**
 * What the account and team tests share: on the home the sign-in opened, the drawer's "My account"
 * opens the account hub, whose rows open the account screens; each is tapped as a finger does.
 */
public final class AccountJobs {
    private AccountJobs() {
    }

    /** The hub, opened from the home [home] with the drawer's "My account", once it knows whether the retailer is the company admin. */
    public static AccountActivity openHub(Intent home) throws InterruptedException {
        Intent next = AppRunner.openFromDrawer(Robolectric.buildActivity(VNDashboardActivityNewUx.class, home).setup().get(), "My account");
        AccountActivity hub = open(next, AccountActivity.class);
        AppRunner.await(() -> hub.getCompanyAdminResponse() != null
                && hub.binding.container.getVisibility() == View.VISIBLE, 20000);
        return hub;
    }

    /** Taps the hub's row labelled [label]; returns the screen the app starts. */
    public static Intent tapRow(AccountActivity hub, String label) throws InterruptedException {
        RecyclerView menu = hub.binding.recyclerView;
        View[] row = new View[1];
        AppRunner.await(() -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView title = menu.getChildAt(i).findViewById(R.id.subheader_title);
                if (title != null && label.contentEquals(title.getText())) {
                    row[0] = menu.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 20000);
        AppRunner.tap(row[0]);
        return AppRunner.nextStarted();
    }

    /** The screen of [screen]'s class that the app started with [intent]. */
    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** From the home [home]: the hub's row [label], which opens [screen]. */
    public static <T extends Activity> T openFromHub(Intent home, String label, Class<T> screen) throws InterruptedException {
        return open(tapRow(openHub(home), label), screen);
    }
}
