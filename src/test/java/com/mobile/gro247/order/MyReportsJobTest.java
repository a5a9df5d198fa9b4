package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.BuildConfigConstants;
import com.mobile.gro247.coordinators.MyReportsCoordinatorDestinations;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.home.MyReportsActivity;
import com.mobile.gro247.view.notification.NotificationActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * From a home screen's menu the signed-in retailer opens "my reports"; the reports screen
 * loads the reports site with the retailer's own token in its web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyReportsJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theReportsOpenWithTheRetailersToken() throws Exception {
        // Signed in through the login screens: the token the server issued, kept in the app's preferences.
        OrderJobs.signInWithPassword();
        String token = new Preferences(RuntimeEnvironment.getApplication()).getUserToken();
        assertNotNull(server.store().session(token));

        // A home-side screen (its view model from the app's graph) takes the menu's "my reports". No
        // menu of the first commit lists DrawerMenuEvent.MY_REPORTS (UserColdStateObserver's lists),
        // so the test calls what that row would: the view model's openMyReports.
        NotificationActivity home = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        home.getViewModel().openMyReports();
        // The home coordinator hands the view model's bundle on to the reports screen.
        MyReportsActivity.Companion.start(home, MyReportsCoordinatorDestinations.Companion.getSinglebundle());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyReportsActivity.class.getName(), next.getComponent().getClassName());

        MyReportsActivity reports = Robolectric.buildActivity(MyReportsActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = reports.getSupportFragmentManager().findFragmentById(R.id.notification_details_container).requireView();
        WebView web = findWebView(page);
        assertNotNull(web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(BuildConfigConstants.env.get("my_reports_url") + token, loaded);
        assertTrue("the page carries the retailer's token", loaded.endsWith("token=" + token));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
