package com.mobile.gro247.fos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.AgentOutletSearchActivity;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the agent tests share: the app starts (the launcher keeps the store config), the seeded agent
 * signs in on the FOS login, and an outlet is picked on the outlet search.
 */
final class FosJobs {
    private FosJobs() {
    }

    /** EMP1001 signs in; returns the agent's landing page that the login opens. */
    static Intent signIn() throws Exception {
        return signIn("EMP1001", "Agent@123");
    }

    static Intent signIn(String employeeId, String password) throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getStoreConfigData() != null && launcher.isFinishing(), 30000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the launcher's own route (the retailer's first screens) is not the agent's
        }
        FOSLoginActivity login = Robolectric.buildActivity(FOSLoginActivity.class,
                AppRunner.intentFor(FOSLoginActivity.class.getName())).setup().get();
        login.binding.employeeIdInput.setText(employeeId);
        login.binding.passwordInput.setText(password);
        login.binding.loginButton.performClick();
        return nextScreen();
    }

    /** The next screen the app starts; intents without a screen class (the permission and SMS prompts) are passed over. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        }, 30000);
        return next[0];
    }

    /**
     * The outlet search, opened by class name as the outlet list opens it: the outlet searched by
     * name and its row tapped. Returns the outlet's visit screen that the search opens (the search
     * keeps the agent's token as the session and the number of the outlet's retailer).
     */
    static Intent outlet(String name) throws Exception {
        AgentOutletSearchActivity search = Robolectric.buildActivity(AgentOutletSearchActivity.class,
                AppRunner.intentFor(AgentOutletSearchActivity.class.getName())).setup().get();
        EditText field = search.findViewById(R.id.acSearchOutlet);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rvOutletSearch);
        AppRunner.await(() -> list.getAdapter() != null && list.getChildCount() > 0, 30000);
        list.getChildAt(0).findViewById(R.id.outletListLayout).performClick();
        return nextScreen();
    }
}
